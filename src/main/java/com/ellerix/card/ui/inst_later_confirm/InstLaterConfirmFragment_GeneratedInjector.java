/*
 * Declares the injection method that fills an InstLaterConfirmFragment's injected members.
 */
package com.ellerix.card.ui.inst_later_confirm;

public interface InstLaterConfirmFragment_GeneratedInjector {
  void injectInstLaterConfirmFragment(InstLaterConfirmFragment instLaterConfirmFragment);
}
