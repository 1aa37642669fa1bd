/*
 * Declares the hook through which injected dependencies are placed into a
 * RevoBeforeConfirmFragment.
 */
package com.ellerix.card.ui.revo_before_confirm;

public interface RevoBeforeConfirmFragment_GeneratedInjector {
  void injectRevoBeforeConfirmFragment(RevoBeforeConfirmFragment revoBeforeConfirmFragment);
}
