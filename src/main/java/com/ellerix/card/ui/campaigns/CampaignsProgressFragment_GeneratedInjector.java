/*
 * Declares the method an injector implements to fill a CampaignsProgressFragment's dependencies.
 */
package com.ellerix.card.ui.campaigns;

public interface CampaignsProgressFragment_GeneratedInjector {
  void injectCampaignsProgressFragment(CampaignsProgressFragment test);
}
