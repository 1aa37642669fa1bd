/*
 * Declares the hook through which injected dependencies are placed into a RevoBeforeOverFragment.
 */
package com.ellerix.card.ui.revo_before_over;

public interface RevoBeforeOverFragment_GeneratedInjector {
  void injectRevoBeforeOverFragment(RevoBeforeOverFragment revoBeforeOverFragment);
}
