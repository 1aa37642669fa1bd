/*
 * Declares the hook through which injected dependencies are placed into a
 * RevoBeforeOverConfirmFragment.
 */
package com.ellerix.card.ui.revo_before_over_confirm;

public interface RevoBeforeOverConfirmFragment_GeneratedInjector {
  void injectRevoBeforeOverConfirmFragment(RevoBeforeOverConfirmFragment revoBeforeOverConfirmFragment);
}
