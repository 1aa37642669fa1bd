/*
 * Registers MenusViewModel with Dagger. BindsModule maps its fully qualified class name to the
 * ViewModel in a String-keyed map, and KeyModule adds the same name to a String set.
 */
package com.ellerix.card.ui.menus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenusViewModel_HiltModules {
  private MenusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.menus.MenusViewModel")
    public abstract ViewModel binds(MenusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds.
      return "com.ellerix.card.ui.menus.MenusViewModel";
    }
  }
}
