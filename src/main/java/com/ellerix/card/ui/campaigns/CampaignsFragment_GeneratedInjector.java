/*
 * Declares the method an injector implements to fill a CampaignsFragment's dependencies.
 */
package com.ellerix.card.ui.campaigns;

public interface CampaignsFragment_GeneratedInjector {
  void injectCampaignsFragment(CampaignsFragment test);
}
