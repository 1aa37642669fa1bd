/*
 * Binds the fragment_revo_later_all_confirm layout: inflate creates the tree and bind collects its
 * required children into one immutable object. bind checks eight ids in a fixed order and wraps
 * the two LayoutKarteImageBinding containers once they are found. The first id that is not found
 * stops the search and is reported by resource name in a NullPointerException, so no partial
 * binding is returned.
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

/**
 * Instances are created only by bind; inflate leads there too.
 */
public final class FragmentRevoLaterAllConfirmBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to ConstraintLayout in bind, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBtnAgree;

  @NonNull
  public final ConstraintLayout layoutExcessAmount;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKakuninBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKakuninTop;

  /**
   * layout_notes is also an id in fragment_revo_later_all_complete. Lookups are confined to this
   * binding's rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textExcessAmount;

  @NonNull
  public final TextView textValue;

  private FragmentRevoLaterAllConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBtnAgree, @NonNull ConstraintLayout layoutExcessAmount,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKakuninBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKakuninTop,
      @NonNull ConstraintLayout layoutNotes, @NonNull TextView textDate,
      @NonNull TextView textExcessAmount, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.imgBtnAgree = imgBtnAgree;
    this.layoutExcessAmount = layoutExcessAmount;
    this.layoutKarteAtoderevoKakuninBottom = layoutKarteAtoderevoKakuninBottom;
    this.layoutKarteAtoderevoKakuninTop = layoutKarteAtoderevoKakuninTop;
    this.layoutNotes = layoutNotes;
    this.textDate = textDate;
    this.textExcessAmount = textExcessAmount;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevoLaterAllConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevoLaterAllConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false; attaching is left to addView so that the inflated root
    // itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_revo_later_all_confirm, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevoLaterAllConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left either by the return once all eight views are found, or by a break that
    // leaves id set to the first missing view.
    missingId: {
      id = R.id.img_btn_agree;
      ImageView imgBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAgree == null) {
        break missingId;
      }

      id = R.id.layout_excess_amount;
      ConstraintLayout layoutExcessAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutExcessAmount == null) {
        break missingId;
      }

      id = R.id.layout_karte_atoderevo_kakunin_bottom;
      View layoutKarteAtoderevoKakuninBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoKakuninBottom == null) {
        break missingId;
      }
      // Called only after the null check, so LayoutKarteImageBinding.bind always gets a found
      // view.
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKakuninBottom = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKakuninBottom);

      id = R.id.layout_karte_atoderevo_kakunin_top;
      View layoutKarteAtoderevoKakuninTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoKakuninTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKakuninTop = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKakuninTop);

      id = R.id.layout_notes;
      ConstraintLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_excess_amount;
      TextView textExcessAmount = ViewBindings.findChildViewById(rootView, id);
      if (textExcessAmount == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order; swapping two views of the same type
      // here would still compile.
      return new FragmentRevoLaterAllConfirmBinding((ConstraintLayout) rootView, imgBtnAgree,
          layoutExcessAmount, binding_layoutKarteAtoderevoKakuninBottom,
          binding_layoutKarteAtoderevoKakuninTop, layoutNotes, textDate, textExcessAmount,
          textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failed id into a readable name such as
    // "com.ellerix.card:id/text_value" for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
