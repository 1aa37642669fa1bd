/*
 * Registers RevoLaterAllConfirmViewModel with Dagger in two linked ways. KeyModule adds its
 * class-name string to a set. BindsModule binds the view model into a ViewModel map keyed by that
 * identical string, letting string-based lookups resolve to this class.
 */
package com.ellerix.card.ui.revo_later_all_confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RevoLaterAllConfirmViewModel_HiltModules {
  private RevoLaterAllConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.revo_later_all_confirm.RevoLaterAllConfirmViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to KeyModule.provide's string, so that both registrations stay aligned
     * on one name.
     */
    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.revo_later_all_confirm.RevoLaterAllConfirmViewModel")
    public abstract ViewModel binds(RevoLaterAllConfirmViewModel vm);
  }
}
