/*
 * Provides the select view model's class name to Dagger as a Factory<String>. One shared instance
 * comes from create(), and get() forwards to provide(), which calls KeyModule.provide.
 */
package com.ellerix.card.ui.revo_later_individual_select;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevoLaterIndividualSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RevoLaterIndividualSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides result is null, stopping a null name
    // before it is added to the set.
    return Preconditions.checkNotNullFromProvides(RevoLaterIndividualSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RevoLaterIndividualSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RevoLaterIndividualSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
