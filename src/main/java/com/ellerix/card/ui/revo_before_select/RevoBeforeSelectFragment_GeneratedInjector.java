/*
 * Declares the one method that injects dependencies into a RevoBeforeSelectFragment.
 */
package com.ellerix.card.ui.revo_before_select;

public interface RevoBeforeSelectFragment_GeneratedInjector {
  void injectRevoBeforeSelectFragment(RevoBeforeSelectFragment revoBeforeSelectFragment);
}
