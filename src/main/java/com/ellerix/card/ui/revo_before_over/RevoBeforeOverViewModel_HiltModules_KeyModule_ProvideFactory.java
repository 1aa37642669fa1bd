/*
 * Dagger factory for the key string from KeyModule.provide(): create() returns one shared
 * instance, and each get() returns that string.
 */
package com.ellerix.card.ui.revo_before_over;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevoBeforeOverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RevoBeforeOverViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, so no null key enters the set.
    return Preconditions.checkNotNullFromProvides(RevoBeforeOverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single factory only when create() first loads it.
   */
  private static final class InstanceHolder {
    private static final RevoBeforeOverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RevoBeforeOverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
