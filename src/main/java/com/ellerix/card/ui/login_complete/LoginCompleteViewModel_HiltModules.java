/*
 * Registers LoginCompleteViewModel with Hilt's view model lookup in two parts. BindsModule enters
 * the view model into a map of ViewModel bindings keyed by its full class-name string. KeyModule
 * adds that same string to a set of keys.
 */
package com.ellerix.card.ui.login_complete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginCompleteViewModel_HiltModules {
  private LoginCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.login_complete.LoginCompleteViewModel")
    public abstract ViewModel binds(LoginCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.login_complete.LoginCompleteViewModel";
    }
  }
}
