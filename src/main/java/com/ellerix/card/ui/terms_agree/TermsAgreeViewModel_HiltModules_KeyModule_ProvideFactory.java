/*
 * Turns KeyModule.provide into a Factory<String> that Dagger reads for the string set. create()
 * returns one lazily held shared instance, and get() delegates to provide().
 */
package com.ellerix.card.ui.terms_agree;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsAgreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsAgreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(TermsAgreeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TermsAgreeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsAgreeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
