/*
 * Binds the fragment_usage_details_revo layout, a CardView root with seven required children, to
 * final fields. The inflate overloads create the tree and delegate to bind, which checks each
 * child in turn and builds the instance only when all are present. Several ids are also used by
 * the other usage-details layouts; each lookup here searches only under the given root, so another
 * layout's views with the same ids are never picked up.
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

public final class FragmentUsageDetailsRevoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot exposes it already typed as CardView, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBtnAccordion;

  @NonNull
  public final LinearLayout layoutUsageDetailRevoAccordionHide;

  @NonNull
  public final LinearLayout layoutUsageDetailsRevoSummary;

  @NonNull
  public final TextView textUsageDetailsAccordionAmount;

  @NonNull
  public final TextView textUsageDetailsAccordionDate;

  @NonNull
  public final TextView textUsageDetailsAccordionStore;

  @NonNull
  public final TextView textUsageDetailsAccordionType;

  /**
   * Reachable only through bind, so every argument has already been checked for null; fields are
   * final and never change after construction.
   */
  private FragmentUsageDetailsRevoBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBtnAccordion,
      @NonNull LinearLayout layoutUsageDetailRevoAccordionHide,
      @NonNull LinearLayout layoutUsageDetailsRevoSummary,
      @NonNull TextView textUsageDetailsAccordionAmount,
      @NonNull TextView textUsageDetailsAccordionDate,
      @NonNull TextView textUsageDetailsAccordionStore,
      @NonNull TextView textUsageDetailsAccordionType) {
    this.rootView = rootView;
    this.imgBtnAccordion = imgBtnAccordion;
    this.layoutUsageDetailRevoAccordionHide = layoutUsageDetailRevoAccordionHide;
    this.layoutUsageDetailsRevoSummary = layoutUsageDetailsRevoSummary;
    this.textUsageDetailsAccordionAmount = textUsageDetailsAccordionAmount;
    this.textUsageDetailsAccordionDate = textUsageDetailsAccordionDate;
    this.textUsageDetailsAccordionStore = textUsageDetailsAccordionStore;
    this.textUsageDetailsAccordionType = textUsageDetailsAccordionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageDetailsRevoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the XML root's layout parameters are dropped,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageDetailsRevoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_usage_details_revo, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageDetailsRevoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report exactly which view was absent.
    int id;
    // A break from any check below skips the return and falls through to the throw; the first
    // absent view in lookup order wins, e.g. if both summary and date are missing,
    // layout_usage_details_revo_summary is reported.
    missingId: {
      id = R.id.img_btn_accordion;
      ImageView imgBtnAccordion = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAccordion == null) {
        break missingId;
      }

      id = R.id.layout_usage_detail_revo_accordion_hide;
      LinearLayout layoutUsageDetailRevoAccordionHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDetailRevoAccordionHide == null) {
        break missingId;
      }

      id = R.id.layout_usage_details_revo_summary;
      LinearLayout layoutUsageDetailsRevoSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDetailsRevoSummary == null) {
        break missingId;
      }

      id = R.id.text_usage_details_accordion_amount;
      TextView textUsageDetailsAccordionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textUsageDetailsAccordionAmount == null) {
        break missingId;
      }

      id = R.id.text_usage_details_accordion_date;
      TextView textUsageDetailsAccordionDate = ViewBindings.findChildViewById(rootView, id);
      if (textUsageDetailsAccordionDate == null) {
        break missingId;
      }

      id = R.id.text_usage_details_accordion_store;
      TextView textUsageDetailsAccordionStore = ViewBindings.findChildViewById(rootView, id);
      if (textUsageDetailsAccordionStore == null) {
        break missingId;
      }

      id = R.id.text_usage_details_accordion_type;
      TextView textUsageDetailsAccordionType = ViewBindings.findChildViewById(rootView, id);
      if (textUsageDetailsAccordionType == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven children are found, and throws
      // ClassCastException for a root of another type.
      return new FragmentUsageDetailsRevoBinding((CardView) rootView, imgBtnAccordion,
          layoutUsageDetailRevoAccordionHide, layoutUsageDetailsRevoSummary,
          textUsageDetailsAccordionAmount, textUsageDetailsAccordionDate,
          textUsageDetailsAccordionStore, textUsageDetailsAccordionType);
    }
    // Resolves the int id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
