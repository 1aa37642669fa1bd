/*
 * Dagger factory for the key string from KeyModule.provide(): create() returns one shared
 * instance, and each get() hands back that string.
 */
package com.ellerix.card.ui.revo_before_complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RevoBeforeCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RevoBeforeCompleteViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(RevoBeforeCompleteViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single factory only when create() first loads it.
   */
  private static final class InstanceHolder {
    private static final RevoBeforeCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RevoBeforeCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
