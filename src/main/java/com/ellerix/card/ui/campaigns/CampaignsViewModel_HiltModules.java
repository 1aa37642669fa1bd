/*
 * Two Dagger modules register CampaignsViewModel. KeyModule adds its class-name string to a set of
 * keys, and BindsModule maps the same string to the view model in a ViewModel map. Because both
 * use the same string, each key in the set has a matching map entry.
 */
package com.ellerix.card.ui.campaigns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignsViewModel_HiltModules {
  private CampaignsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ellerix.card.ui.campaigns.CampaignsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ellerix.card.ui.campaigns.CampaignsViewModel")
    public abstract ViewModel binds(CampaignsViewModel vm);
  }
}
