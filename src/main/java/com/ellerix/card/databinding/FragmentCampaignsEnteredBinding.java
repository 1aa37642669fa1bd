/*
 * Binds fragment_campaigns_entered: a ConstraintLayout root with a ScrollView, a LinearLayout and
 * two included sub-layouts. bind resolves each by id in order, and each include is wrapped in
 * LayoutKarteImageBinding so callers reach its views through a nested binding. A missing id stops
 * binding and throws, so a returned object has all four children set.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentCampaignsEnteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView campaignEnteredBaseView;

  @NonNull
  public final LinearLayout layoutContents;

  /**
   * Holds a nested binding built from the view with id layout_karte_campaign_bottom, not that View
   * itself.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteCampaignBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteCampaignTop;

  private FragmentCampaignsEnteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView campaignEnteredBaseView, @NonNull LinearLayout layoutContents,
      @NonNull LayoutKarteImageBinding layoutKarteCampaignBottom,
      @NonNull LayoutKarteImageBinding layoutKarteCampaignTop) {
    this.rootView = rootView;
    this.campaignEnteredBaseView = campaignEnteredBaseView;
    this.layoutContents = layoutContents;
    this.layoutKarteCampaignBottom = layoutKarteCampaignBottom;
    this.layoutKarteCampaignTop = layoutKarteCampaignTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsEnteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsEnteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_campaigns_entered, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsEnteredBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.campaign_entered_base_view;
      ScrollView campaignEnteredBaseView = ViewBindings.findChildViewById(rootView, id);
      if (campaignEnteredBaseView == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layout_karte_campaign_bottom;
      // Only the include's root is found here, as a plain View; it is then handed to
      // LayoutKarteImageBinding.bind.
      View layoutKarteCampaignBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteCampaignBottom == null) {
        break missingId;
      }
      // The nested bind runs before the top include is looked up. Any exception it raises
      // therefore comes first and is not turned into this class's missing-id message.
      LayoutKarteImageBinding binding_layoutKarteCampaignBottom = LayoutKarteImageBinding.bind(layoutKarteCampaignBottom);

      id = R.id.layout_karte_campaign_top;
      View layoutKarteCampaignTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteCampaignTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteCampaignTop = LayoutKarteImageBinding.bind(layoutKarteCampaignTop);

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException after
      // all lookups pass.
      return new FragmentCampaignsEnteredBinding((ConstraintLayout) rootView,
          campaignEnteredBaseView, layoutContents, binding_layoutKarteCampaignBottom,
          binding_layoutKarteCampaignTop);
    }
    // For example, if only layout_karte_campaign_top is absent, id holds that id and the message
    // ends id/layout_karte_campaign_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
