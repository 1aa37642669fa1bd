/*
 * Gives typed access to the views of the fragment_app_info layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by id, wraps the two
 * included sub-layouts in LayoutKarteImageBinding objects, and hands everything to the private
 * constructor. Every field is set once and never changes. If any required id is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Holds a nested binding built from the view with id layout_karte_app_info_bottom, not that bare
   * View.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteAppInfoBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAppInfoTop;

  @NonNull
  public final ConstraintLayout layoutLicense;

  @NonNull
  public final ConstraintLayout layoutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout layoutTerms;

  @NonNull
  public final TextView textLicense;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textVersion;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for every
   * argument.
   */
  private FragmentAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull LayoutKarteImageBinding layoutKarteAppInfoBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAppInfoTop,
      @NonNull ConstraintLayout layoutLicense, @NonNull ConstraintLayout layoutPrivacyPolicy,
      @NonNull ConstraintLayout layoutTerms, @NonNull TextView textLicense,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textTerms,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.card = card;
    this.layoutKarteAppInfoBottom = layoutKarteAppInfoBottom;
    this.layoutKarteAppInfoTop = layoutKarteAppInfoTop;
    this.layoutLicense = layoutLicense;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutTerms = layoutTerms;
    this.textLicense = textLicense;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textTerms = textTerms;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view bind received, cast to ConstraintLayout, so it is the top of the bound
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the layout's own root, which bind needs,
    // rather than parent. Passing parent still lets it build layout params that suit that
    // container.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each lookup stores its id before searching, so after a break id names the exact view that
    // was not found. Lookups run in a fixed order, card first and text_version last. If several
    // views are missing, only the earliest one in that order is reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.layout_karte_app_info_bottom;
      View layoutKarteAppInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAppInfoBottom == null) {
        break missingId;
      }
      // The included layout's root is handed to LayoutKarteImageBinding.bind. Any exception from
      // that call propagates unchanged rather than becoming the missing-id message below.
      LayoutKarteImageBinding binding_layoutKarteAppInfoBottom = LayoutKarteImageBinding.bind(layoutKarteAppInfoBottom);

      id = R.id.layout_karte_app_info_top;
      View layoutKarteAppInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAppInfoTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAppInfoTop = LayoutKarteImageBinding.bind(layoutKarteAppInfoTop);

      id = R.id.layout_license;
      ConstraintLayout layoutLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicense == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      ConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      ConstraintLayout layoutTerms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTerms == null) {
        break missingId;
      }

      id = R.id.text_license;
      TextView textLicense = ViewBindings.findChildViewById(rootView, id);
      if (textLicense == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAppInfoBinding((ConstraintLayout) rootView, card,
          binding_layoutKarteAppInfoBottom, binding_layoutKarteAppInfoTop, layoutLicense,
          layoutPrivacyPolicy, layoutTerms, textLicense, textPrivacyPolicy, textTerms,
          textVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // text_terms is absent, the message ends with id/text_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
