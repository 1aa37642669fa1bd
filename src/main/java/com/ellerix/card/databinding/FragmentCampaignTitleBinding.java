/*
 * Binds fragment_campaign_title, a ConstraintLayout root holding a title image, an inner title
 * layout and two texts. bind looks up four children by id and reuses the root itself as
 * layoutTitleEntered, so that field and getRoot return the same view. A missing child makes bind
 * throw with that child's resource name.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentCampaignTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCampaignsTitle;

  @NonNull
  public final ConstraintLayout layoutCampaignsTitle;

  /**
   * This aliases rootView: bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout layoutTitleEntered;

  @NonNull
  public final TextView textCampaignTitle;

  @NonNull
  public final TextView textMessage;

  private FragmentCampaignTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCampaignsTitle, @NonNull ConstraintLayout layoutCampaignsTitle,
      @NonNull ConstraintLayout layoutTitleEntered, @NonNull TextView textCampaignTitle,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.imageCampaignsTitle = imageCampaignsTitle;
    this.layoutCampaignsTitle = layoutCampaignsTitle;
    this.layoutTitleEntered = layoutTitleEntered;
    this.textCampaignTitle = textCampaignTitle;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_campaign_title, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.image_campaigns_title;
      ImageView imageCampaignsTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignsTitle == null) {
        break missingId;
      }

      id = R.id.layout_campaigns_title;
      ConstraintLayout layoutCampaignsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignsTitle == null) {
        break missingId;
      }

      // Taken from the root, so it needs no id check. It fails only with ClassCastException when
      // the root is another type.
      ConstraintLayout layoutTitleEntered = (ConstraintLayout) rootView;

      id = R.id.text_campaign_title;
      TextView textCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new FragmentCampaignTitleBinding((ConstraintLayout) rootView, imageCampaignsTitle,
          layoutCampaignsTitle, layoutTitleEntered, textCampaignTitle, textMessage);
    }
    // This is reached only after a break. For example, with only text_message absent, id was last
    // set to R.id.text_message and the message ends id/text_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
