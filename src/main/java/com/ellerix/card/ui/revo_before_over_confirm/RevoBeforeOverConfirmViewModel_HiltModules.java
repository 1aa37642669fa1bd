/*
 * Registers RevoBeforeOverConfirmViewModel with Hilt through two Dagger modules that both use the
 * same fully qualified class-name string.
 */
package com.ellerix.card.ui.revo_before_over_confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RevoBeforeOverConfirmViewModel_HiltModules {
  private RevoBeforeOverConfirmViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into a ViewModel map under its class-name key, which must stay
     * equal to the string KeyModule adds.
     */
    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.revo_before_over_confirm.RevoBeforeOverConfirmViewModel")
    public abstract ViewModel binds(RevoBeforeOverConfirmViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same class name to a set of strings, so it must be kept identical to the map key
     * above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.revo_before_over_confirm.RevoBeforeOverConfirmViewModel";
    }
  }
}
