/*
 * Declares the injection method that fills an InstLaterCompleteFragment's injected members.
 */
package com.ellerix.card.ui.inst_later_complete;

public interface InstLaterCompleteFragment_GeneratedInjector {
  void injectInstLaterCompleteFragment(InstLaterCompleteFragment instLaterCompleteFragment);
}
