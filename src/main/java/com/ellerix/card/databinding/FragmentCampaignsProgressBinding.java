/*
 * Binds fragment_campaigns_progress. It has the same ScrollView, content LinearLayout and two
 * LayoutKarteImageBinding includes as the entered-campaigns layout, plus an included progress bar
 * wrapped in ProgressBarBinding. inflate builds the tree and calls bind, which checks five ids in
 * order. bind either fills every field or throws with the first missing id's name. Three of the
 * five children become nested bindings rather than plain views.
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

public final class FragmentCampaignsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView campaignProgressBaseView;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteCampaignBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteCampaignTop;

  /**
   * Holds a nested binding created from the view with id progress_bar, not that View itself.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  private FragmentCampaignsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView campaignProgressBaseView, @NonNull LinearLayout layoutContents,
      @NonNull LayoutKarteImageBinding layoutKarteCampaignBottom,
      @NonNull LayoutKarteImageBinding layoutKarteCampaignTop,
      @NonNull ProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.campaignProgressBaseView = campaignProgressBaseView;
    this.layoutContents = layoutContents;
    this.layoutKarteCampaignBottom = layoutKarteCampaignBottom;
    this.layoutKarteCampaignTop = layoutKarteCampaignTop;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root, not parent; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_campaigns_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignsProgressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.campaign_progress_base_view;
      ScrollView campaignProgressBaseView = ViewBindings.findChildViewById(rootView, id);
      if (campaignProgressBaseView == null) {
        break missingId;
      }

      // The entered-campaigns layout also uses the name layout_contents. The lookup searches only
      // under this rootView, so the two do not clash.
      id = R.id.layout_contents;
      LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layout_karte_campaign_bottom;
      View layoutKarteCampaignBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteCampaignBottom == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteCampaignBottom = LayoutKarteImageBinding.bind(layoutKarteCampaignBottom);

      id = R.id.layout_karte_campaign_top;
      View layoutKarteCampaignTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteCampaignTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteCampaignTop = LayoutKarteImageBinding.bind(layoutKarteCampaignTop);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This runs after both includes are bound. An exception from ProgressBarBinding.bind can
      // therefore surface only once the earlier four lookups have passed, and it propagates
      // uncaught.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentCampaignsProgressBinding((ConstraintLayout) rootView,
          campaignProgressBaseView, layoutContents, binding_layoutKarteCampaignBottom,
          binding_layoutKarteCampaignTop, binding_progressBar);
    }
    // For example, if only progress_bar is absent, id holds R.id.progress_bar and the message ends
    // id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
