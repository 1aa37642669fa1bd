/*
 * Binds the fragment_usage_details_split layout, whose root is a CardView, to final typed fields
 * for seven required child views. Callers reach bind either directly with an existing tree or
 * through an inflate overload that first inflates the layout. bind resolves the children one by
 * one under the root and constructs the binding only after every one is found. Otherwise it throws
 * a NullPointerException carrying the name of the first missing id.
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

public final class FragmentUsageDetailsSplitBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, narrowed to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBtnAccordion;

  @NonNull
  public final LinearLayout layoutUsageDetailSplitAccordionHide;

  @NonNull
  public final LinearLayout layoutUsageDetailsSplitSummary;

  @NonNull
  public final TextView textUsageDetailsAccordionAmount;

  @NonNull
  public final TextView textUsageDetailsAccordionDate;

  @NonNull
  public final TextView textUsageDetailsAccordionStore;

  @NonNull
  public final TextView textUsageDetailsAccordionType;

  /**
   * Private and called only from bind after every view has been found, so the final fields never
   * hold null.
   */
  private FragmentUsageDetailsSplitBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBtnAccordion,
      @NonNull LinearLayout layoutUsageDetailSplitAccordionHide,
      @NonNull LinearLayout layoutUsageDetailsSplitSummary,
      @NonNull TextView textUsageDetailsAccordionAmount,
      @NonNull TextView textUsageDetailsAccordionDate,
      @NonNull TextView textUsageDetailsAccordionStore,
      @NonNull TextView textUsageDetailsAccordionType) {
    this.rootView = rootView;
    this.imgBtnAccordion = imgBtnAccordion;
    this.layoutUsageDetailSplitAccordionHide = layoutUsageDetailSplitAccordionHide;
    this.layoutUsageDetailsSplitSummary = layoutUsageDetailsSplitSummary;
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
  public static FragmentUsageDetailsSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageDetailsSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the root's layout parameters while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_usage_details_split, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true ends in NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageDetailsSplitBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the failing id available for the
    // message.
    int id;
    // Each null result breaks out of this block and skips the constructor call; because checks run
    // in field order, the earliest missing view is the one reported.
    missingId: {
      id = R.id.img_btn_accordion;
      ImageView imgBtnAccordion = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAccordion == null) {
        break missingId;
      }

      id = R.id.layout_usage_detail_split_accordion_hide;
      LinearLayout layoutUsageDetailSplitAccordionHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDetailSplitAccordionHide == null) {
        break missingId;
      }

      id = R.id.layout_usage_details_split_summary;
      LinearLayout layoutUsageDetailsSplitSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDetailsSplitSummary == null) {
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

      // All seven children are present by this point; the CardView cast still throws
      // ClassCastException if the root has another type.
      return new FragmentUsageDetailsSplitBinding((CardView) rootView, imgBtnAccordion,
          layoutUsageDetailSplitAccordionHide, layoutUsageDetailsSplitSummary,
          textUsageDetailsAccordionAmount, textUsageDetailsAccordionDate,
          textUsageDetailsAccordionStore, textUsageDetailsAccordionType);
    }
    // Converts the id to its resource name, e.g. package:id/layout_usage_details_split_summary,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
