/*
 * Registers RevoBeforeOverViewModel with Hilt through two Dagger modules that share one fully
 * qualified class-name string.
 */
package com.ellerix.card.ui.revo_before_over;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RevoBeforeOverViewModel_HiltModules {
  private RevoBeforeOverViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into a ViewModel map under its class-name key, which must
     * equal the string KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.revo_before_over.RevoBeforeOverViewModel")
    public abstract ViewModel binds(RevoBeforeOverViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of strings; it must stay identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.revo_before_over.RevoBeforeOverViewModel";
    }
  }
}
