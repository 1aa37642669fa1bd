/*
 * Builds TermsAgreeViewModel instances for Dagger with no constructor arguments. create() returns
 * a single shared factory, and each get() call returns a new view model.
 */
package com.ellerix.card.ui.terms_agree;

import dagger.internal.Factory;

public final class TermsAgreeViewModel_Factory implements Factory<TermsAgreeViewModel> {
  @Override
  public TermsAgreeViewModel get() {
    return newInstance(
        );
  }

  public static TermsAgreeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAgreeViewModel newInstance() {
    return new TermsAgreeViewModel();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final TermsAgreeViewModel_Factory INSTANCE = new TermsAgreeViewModel_Factory();
  }
}
