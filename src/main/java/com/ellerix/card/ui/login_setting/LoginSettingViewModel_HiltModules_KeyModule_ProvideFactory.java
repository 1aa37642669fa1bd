/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the key only after Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.ellerix.card.ui.login_setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created the first time create() runs, and every caller then shares that one
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final LoginSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
