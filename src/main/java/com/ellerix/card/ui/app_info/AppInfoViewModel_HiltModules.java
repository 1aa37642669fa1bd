/*
 * Two Dagger modules register AppInfoViewModel. KeyModule adds its class-name string to a set of
 * keys, and BindsModule maps the same string to the view model in a ViewModel map. Because both
 * use the same string, each key in the set has a matching map entry.
 */
package com.ellerix.card.ui.app_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppInfoViewModel_HiltModules {
  private AppInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.app_info.AppInfoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.app_info.AppInfoViewModel")
    public abstract ViewModel binds(AppInfoViewModel vm);
  }
}
