/*
 * Declares one method that takes a TermsAgreeFragment so its dependencies can be injected.
 */
package com.ellerix.card.ui.terms_agree;

public interface TermsAgreeFragment_GeneratedInjector {
  public void injectTermsAgreeFragment(TermsAgreeFragment fragment);
}
