/*
 * Supplies the key string from KeyModule.provide as a Dagger Factory and checks that it is not
 * null. The factory holds no state, so create always returns the one shared instance, which
 * InstanceHolder builds lazily on first use.
 */
package com.ellerix.card.ui.app_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
