/*
 * Binds the fragment_campaign_card layout, whose root is a CardView holding an image, a title, a
 * period text and a row of five tag images. inflate creates the tree and calls bind. bind resolves
 * each child by id in a fixed order and either returns a fully filled binding or throws, naming
 * the first missing id. rootView and cardView always refer to the same object.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentCampaignCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageTagEntered;

  @NonNull
  public final ImageView imageTagNearingTheEnd;

  @NonNull
  public final ImageView imageTagNew;

  @NonNull
  public final ImageView imageTagNoEntryRequired;

  @NonNull
  public final ImageView imageTagNotEntered;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView textCampaignPeriod;

  @NonNull
  public final TextView textCampaignTitle;

  private FragmentCampaignCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageTagEntered, @NonNull ImageView imageTagNearingTheEnd,
      @NonNull ImageView imageTagNew, @NonNull ImageView imageTagNoEntryRequired,
      @NonNull ImageView imageTagNotEntered, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutTags, @NonNull TextView textCampaignPeriod,
      @NonNull TextView textCampaignTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageTagEntered = imageTagEntered;
    this.imageTagNearingTheEnd = imageTagNearingTheEnd;
    this.imageTagNew = imageTagNew;
    this.imageTagNoEntryRequired = imageTagNoEntryRequired;
    this.imageTagNotEntered = imageTagNotEntered;
    this.imageView = imageView;
    this.layoutTags = layoutTags;
    this.textCampaignPeriod = textCampaignPeriod;
    this.textCampaignTitle = textCampaignTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView itself, the same reference as cardView.
    return rootView;
  }

  @NonNull
  public static FragmentCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind expects, instead of
    // parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_campaign_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here, before any id is checked.
      CardView cardView = (CardView) rootView;

      // All five tag images are required. If more than one is missing, the earliest in this order
      // is reported: with both image_tag_new and image_tag_not_entered absent, the error names
      // image_tag_new.
      id = R.id.image_tag_entered;
      ImageView imageTagEntered = ViewBindings.findChildViewById(rootView, id);
      if (imageTagEntered == null) {
        break missingId;
      }

      id = R.id.image_tag_nearing_the_end;
      ImageView imageTagNearingTheEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageTagNearingTheEnd == null) {
        break missingId;
      }

      id = R.id.image_tag_new;
      ImageView imageTagNew = ViewBindings.findChildViewById(rootView, id);
      if (imageTagNew == null) {
        break missingId;
      }

      id = R.id.image_tag_no_entry_required;
      ImageView imageTagNoEntryRequired = ViewBindings.findChildViewById(rootView, id);
      if (imageTagNoEntryRequired == null) {
        break missingId;
      }

      id = R.id.image_tag_not_entered;
      ImageView imageTagNotEntered = ViewBindings.findChildViewById(rootView, id);
      if (imageTagNotEntered == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so a failure here produces a message ending
      // id/imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.text_campaign_period;
      TextView textCampaignPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignPeriod == null) {
        break missingId;
      }

      id = R.id.text_campaign_title;
      TextView textCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCampaignTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cardView, so the two fields alias one view.
      return new FragmentCampaignCardBinding((CardView) rootView, cardView, imageTagEntered,
          imageTagNearingTheEnd, imageTagNew, imageTagNoEntryRequired, imageTagNotEntered,
          imageView, layoutTags, textCampaignPeriod, textCampaignTitle);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
