/*
 * Registers PointsViewModel with Dagger. BindsModule puts it in a String-keyed ViewModel map under
 * its fully qualified class name, and KeyModule adds that name to a String set.
 */
package com.ellerix.card.ui.points;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsViewModel_HiltModules {
  private PointsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.points.PointsViewModel")
    public abstract ViewModel binds(PointsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds in BindsModule.
      return "com.ellerix.card.ui.points.PointsViewModel";
    }
  }
}
