/*
 * Holds typed references to the views of the fragment_usage_details_normal layout, whose root is a
 * CardView, so callers use fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and passes its root to bind, or a caller hands bind a tree that already exists.
 * bind finds each of the nine required children by id and passes them to the private constructor,
 * so any instance it returns has every field set. If any child is absent, bind throws a
 * NullPointerException naming that id and returns no partial binding.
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

public final class FragmentUsageDetailsNormalBinding implements ViewBinding {
  /**
   * The layout's root, cast to CardView in bind and returned unchanged by getRoot as the view the
   * caller places in a hierarchy.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBtnAccordion;

  @NonNull
  public final ImageView imgBtnChangeInst;

  @NonNull
  public final ImageView imgBtnChangeRevo;

  @NonNull
  public final LinearLayout layoutUsageDetailNormalAccordionHide;

  @NonNull
  public final LinearLayout layoutUsageDetailsSummary;

  @NonNull
  public final TextView textUsageDetailsAccordionAmount;

  @NonNull
  public final TextView textUsageDetailsAccordionDate;

  @NonNull
  public final TextView textUsageDetailsAccordionStore;

  @NonNull
  public final TextView textUsageDetailsAccordionType;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * each field is assigned here once and is final.
   */
  private FragmentUsageDetailsNormalBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBtnAccordion, @NonNull ImageView imgBtnChangeInst,
      @NonNull ImageView imgBtnChangeRevo,
      @NonNull LinearLayout layoutUsageDetailNormalAccordionHide,
      @NonNull LinearLayout layoutUsageDetailsSummary,
      @NonNull TextView textUsageDetailsAccordionAmount,
      @NonNull TextView textUsageDetailsAccordionDate,
      @NonNull TextView textUsageDetailsAccordionStore,
      @NonNull TextView textUsageDetailsAccordionType) {
    this.rootView = rootView;
    this.imgBtnAccordion = imgBtnAccordion;
    this.imgBtnChangeInst = imgBtnChangeInst;
    this.imgBtnChangeRevo = imgBtnChangeRevo;
    this.layoutUsageDetailNormalAccordionHide = layoutUsageDetailNormalAccordionHide;
    this.layoutUsageDetailsSummary = layoutUsageDetailsSummary;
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
  public static FragmentUsageDetailsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the XML root are not applied, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageDetailsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; attaching
    // separately keeps the returned view the layout's own root, since inflate returns the parent
    // instead when it attaches.
    View root = inflater.inflate(R.layout.fragment_usage_details_normal, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException before
      // any binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageDetailsNormalBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // error path below; lookups run in field order, so when several views are absent, the first in
    // this order is the one reported.
    missingId: {
      id = R.id.img_btn_accordion;
      ImageView imgBtnAccordion = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAccordion == null) {
        break missingId;
      }

      id = R.id.img_btn_change_inst;
      ImageView imgBtnChangeInst = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnChangeInst == null) {
        break missingId;
      }

      id = R.id.img_btn_change_revo;
      ImageView imgBtnChangeRevo = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnChangeRevo == null) {
        break missingId;
      }

      id = R.id.layout_usage_detail_normal_accordion_hide;
      LinearLayout layoutUsageDetailNormalAccordionHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDetailNormalAccordionHide == null) {
        break missingId;
      }

      id = R.id.layout_usage_details_summary;
      LinearLayout layoutUsageDetailsSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDetailsSummary == null) {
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

      // The cast throws ClassCastException if the root is not a CardView; it is reached only after
      // all nine lookups succeed.
      return new FragmentUsageDetailsNormalBinding((CardView) rootView, imgBtnAccordion,
          imgBtnChangeInst, imgBtnChangeRevo, layoutUsageDetailNormalAccordionHide,
          layoutUsageDetailsSummary, textUsageDetailsAccordionAmount, textUsageDetailsAccordionDate,
          textUsageDetailsAccordionStore, textUsageDetailsAccordionType);
    }
    // Turns the numeric id into its full resource name, in the form
    // package:id/img_btn_change_inst, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
