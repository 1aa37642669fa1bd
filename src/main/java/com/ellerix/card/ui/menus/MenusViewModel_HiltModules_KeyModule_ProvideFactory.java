/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. get() delegates to a static provide()
 * that fails through Preconditions.checkNotNullFromProvides if the key is null.
 */
package com.ellerix.card.ui.menus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared, stateless instance rather than allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
