/*
 * Declares the injection method that fills an InstLaterSelectFragment's injected members.
 */
package com.ellerix.card.ui.inst_later_select;

public interface InstLaterSelectFragment_GeneratedInjector {
  void injectInstLaterSelectFragment(InstLaterSelectFragment instLaterSelectFragment);
}
