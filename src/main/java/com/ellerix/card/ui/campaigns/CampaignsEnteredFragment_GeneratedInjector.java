/*
 * Declares the method an injector implements to fill a CampaignsEnteredFragment's dependencies.
 */
package com.ellerix.card.ui.campaigns;

public interface CampaignsEnteredFragment_GeneratedInjector {
  void injectCampaignsEnteredFragment(CampaignsEnteredFragment test);
}
