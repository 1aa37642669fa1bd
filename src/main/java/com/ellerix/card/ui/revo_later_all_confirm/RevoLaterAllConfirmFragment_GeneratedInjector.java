/*
 * Declares the one method that injects dependencies into a RevoLaterAllConfirmFragment.
 */
package com.ellerix.card.ui.revo_later_all_confirm;

public interface RevoLaterAllConfirmFragment_GeneratedInjector {
  void injectRevoLaterAllConfirmFragment(RevoLaterAllConfirmFragment revoLaterAllConfirmFragment);
}
