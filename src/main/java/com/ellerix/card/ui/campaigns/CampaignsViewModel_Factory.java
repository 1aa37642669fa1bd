/*
 * Builds a new CampaignsViewModel on every get call, with no dependencies. The factory has no
 * state, so create hands out the single shared instance held in InstanceHolder.
 */
package com.ellerix.card.ui.campaigns;

import dagger.internal.Factory;

public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  @Override
  public CampaignsViewModel get() {
    return newInstance();
  }

  public static CampaignsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignsViewModel newInstance() {
    return new CampaignsViewModel();
  }

  private static final class InstanceHolder {
    private static final CampaignsViewModel_Factory INSTANCE = new CampaignsViewModel_Factory();
  }
}
