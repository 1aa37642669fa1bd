/*
 * Declares the method an injector implements to fill a CampaignsTabFragmentBase's dependencies.
 */
package com.ellerix.card.ui.campaigns;

public interface CampaignsTabFragmentBase_GeneratedInjector {
  void injectCampaignsTabFragmentBase(CampaignsTabFragmentBase test);
}
