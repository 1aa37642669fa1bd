/*
 * Adds RevoLaterIndividualConfirmViewModel to Dagger's multibindings. BindsModule puts it into a
 * map of ViewModel under its fully qualified class name, and KeyModule contributes that same name
 * to a set of strings. The two halves work together as a name index.
 */
package com.ellerix.card.ui.revo_later_individual_confirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RevoLaterIndividualConfirmViewModel_HiltModules {
  private RevoLaterIndividualConfirmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel")
    public abstract ViewModel binds(
        RevoLaterIndividualConfirmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel";
    }
  }
}
