/*
 * Binds the fragment_change_payment layout, a ScrollView, to twelve fields. Ten are LinearLayout
 * sections and buttons for the revolving and instalment options, and two are nested
 * LayoutKarteImageBinding holders for the top and bottom image slots. inflate inflates without
 * attaching and calls bind. bind resolves the ids in field order; for each included slot it first
 * finds the slot's root view and then binds it with LayoutKarteImageBinding.bind. Either every
 * field and both nested holders exist, or a NullPointerException names the failing id.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellerix.card.R;

/**
 * Holds references only and no state; views inside the two image slots are reached through the
 * nested holders rather than directly.
 */
public final class FragmentChangePaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutCheckUsageRevo;

  @NonNull
  public final LinearLayout layoutInstLaterBtn;

  @NonNull
  public final LinearLayout layoutInstLaterWhatIs;

  /**
   * This field is a binding object, not a view, so callers go through its own fields for the views
   * inside the bottom slot.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteShiharaihenkouBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteShiharaihenkouTop;

  @NonNull
  public final LinearLayout layoutRevoFirstBtn;

  @NonNull
  public final LinearLayout layoutRevoFirstWhatIs;

  @NonNull
  public final LinearLayout layoutRevoLaterBtn1;

  @NonNull
  public final LinearLayout layoutRevoLaterBtn2;

  @NonNull
  public final LinearLayout layoutRevoLaterWhatIs;

  @NonNull
  public final LinearLayout layoutSimulateInst;

  @NonNull
  public final LinearLayout layoutSimulateRevo;

  /**
   * Parameters follow the alphabetical id order also used by bind, so the positional arguments
   * line up. Swapping two LinearLayout arguments would still compile, so the order must be kept by
   * hand.
   */
  private FragmentChangePaymentBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutCheckUsageRevo, @NonNull LinearLayout layoutInstLaterBtn, @NonNull LinearLayout layoutInstLaterWhatIs, @NonNull LayoutKarteImageBinding layoutKarteShiharaihenkouBottom, @NonNull LayoutKarteImageBinding layoutKarteShiharaihenkouTop, @NonNull LinearLayout layoutRevoFirstBtn, @NonNull LinearLayout layoutRevoFirstWhatIs, @NonNull LinearLayout layoutRevoLaterBtn1, @NonNull LinearLayout layoutRevoLaterBtn2, @NonNull LinearLayout layoutRevoLaterWhatIs, @NonNull LinearLayout layoutSimulateInst, @NonNull LinearLayout layoutSimulateRevo) {
    this.rootView = rootView;
    this.layoutCheckUsageRevo = layoutCheckUsageRevo;
    this.layoutInstLaterBtn = layoutInstLaterBtn;
    this.layoutInstLaterWhatIs = layoutInstLaterWhatIs;
    this.layoutKarteShiharaihenkouBottom = layoutKarteShiharaihenkouBottom;
    this.layoutKarteShiharaihenkouTop = layoutKarteShiharaihenkouTop;
    this.layoutRevoFirstBtn = layoutRevoFirstBtn;
    this.layoutRevoFirstWhatIs = layoutRevoFirstWhatIs;
    this.layoutRevoLaterBtn1 = layoutRevoLaterBtn1;
    this.layoutRevoLaterBtn2 = layoutRevoLaterBtn2;
    this.layoutRevoLaterWhatIs = layoutRevoLaterWhatIs;
    this.layoutSimulateInst = layoutSimulateInst;
    this.layoutSimulateRevo = layoutSimulateRevo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the attach decision in this method, so on the one-argument path
    // bind always receives a detached root.
    View root = inflater.inflate(R.layout.fragment_change_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break carries the failing id out of the labeled block
    // to the throw below.
    missingId: {
      id = R.id.layout_check_usage_revo;
      LinearLayout layoutCheckUsageRevo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUsageRevo == null) {
        break missingId;
      }

      id = R.id.layout_inst_later_btn;
      LinearLayout layoutInstLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstLaterBtn == null) {
        break missingId;
      }

      id = R.id.layout_inst_later_what_is;
      LinearLayout layoutInstLaterWhatIs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstLaterWhatIs == null) {
        break missingId;
      }

      id = R.id.layout_karte_shiharaihenkou_bottom;
      // The included slot is found first as a plain View; null here means the slot itself is
      // absent from the layout.
      View layoutKarteShiharaihenkouBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteShiharaihenkouBottom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises leaves this
      // method at once and skips every id that follows.
      LayoutKarteImageBinding binding_layoutKarteShiharaihenkouBottom = LayoutKarteImageBinding.bind(layoutKarteShiharaihenkouBottom);

      id = R.id.layout_karte_shiharaihenkou_top;
      View layoutKarteShiharaihenkouTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteShiharaihenkouTop == null) {
        break missingId;
      }
      // The top slot goes through the same two steps: find the included root by id, then bind it.
      // Bottom is handled before top because lookups run in alphabetical id order.
      LayoutKarteImageBinding binding_layoutKarteShiharaihenkouTop = LayoutKarteImageBinding.bind(layoutKarteShiharaihenkouTop);

      id = R.id.layout_revo_first_btn;
      LinearLayout layoutRevoFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoFirstBtn == null) {
        break missingId;
      }

      id = R.id.layout_revo_first_what_is;
      LinearLayout layoutRevoFirstWhatIs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoFirstWhatIs == null) {
        break missingId;
      }

      // The two later-revolving buttons have separate required ids, _1 and _2, so a layout that
      // has only one of them fails here or at the next lookup.
      id = R.id.layout_revo_later_btn_1;
      LinearLayout layoutRevoLaterBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoLaterBtn1 == null) {
        break missingId;
      }

      id = R.id.layout_revo_later_btn_2;
      LinearLayout layoutRevoLaterBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoLaterBtn2 == null) {
        break missingId;
      }

      id = R.id.layout_revo_later_what_is;
      LinearLayout layoutRevoLaterWhatIs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoLaterWhatIs == null) {
        break missingId;
      }

      id = R.id.layout_simulate_inst;
      LinearLayout layoutSimulateInst = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimulateInst == null) {
        break missingId;
      }

      id = R.id.layout_simulate_revo;
      LinearLayout layoutSimulateRevo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimulateRevo == null) {
        break missingId;
      }

      // The argument order matches the constructor. The two nested holders take the places where
      // the bottom and top slot views were found.
      return new FragmentChangePaymentBinding((ScrollView) rootView, layoutCheckUsageRevo, layoutInstLaterBtn, layoutInstLaterWhatIs, binding_layoutKarteShiharaihenkouBottom, binding_layoutKarteShiharaihenkouTop, layoutRevoFirstBtn, layoutRevoFirstWhatIs, layoutRevoLaterBtn1, layoutRevoLaterBtn2, layoutRevoLaterWhatIs, layoutSimulateInst, layoutSimulateRevo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. For example, if layout_revo_first_btn is absent, id
    // still holds it and the message names it, even though both image slots were already bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
