/*
 * Registers LoginSettingViewModel with Dagger. BindsModule adds it to a String-keyed ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a String set.
 */
package com.ellerix.card.ui.login_setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginSettingViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder that only groups the two modules.
   */
  private LoginSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.login_setting.LoginSettingViewModel")
    public abstract ViewModel binds(LoginSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.login_setting.LoginSettingViewModel";
    }
  }
}
