/*
 * Provides the RevoLaterAllConfirmViewModel key string as a Dagger Factory. get delegates to the
 * static provide, which calls KeyModule.provide and checks the result; one shared instance serves
 * every caller.
 */
package com.ellerix.card.ui.revo_later_all_confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevoLaterAllConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  @Override
  public String get() {
    return provide();
  }

  public static RevoLaterAllConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide raises an exception here rather than reaching the set.
    return Preconditions.checkNotNullFromProvides(RevoLaterAllConfirmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RevoLaterAllConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RevoLaterAllConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
