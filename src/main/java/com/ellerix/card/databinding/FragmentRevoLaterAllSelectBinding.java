/*
 * Binds the fragment_revo_later_all_select layout, the largest of these bindings, with fourteen
 * views under its root. inflate builds the tree and hands its root to bind. bind finds each id in
 * order, wraps four of the found views in LayoutKarteImageBinding and one in ProgressBarBinding,
 * and constructs the binding only after every lookup has succeeded. A single missing id aborts the
 * whole bind with a NullPointerException that names it. The resulting object is immutable and
 * refers to one inflated tree for its lifetime.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Only bind creates instances; the constructor is private and the inflate methods delegate to
 * bind.
 */
public final class FragmentRevoLaterAllSelectBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to ConstraintLayout, so a layout with another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCaching;

  @NonNull
  public final CardView cardRevoBefore;

  @NonNull
  public final ImageView imgBtnConfirm;

  @NonNull
  public final ImageView imgBtnConfirmRevoAvailableAmount;

  @NonNull
  public final LinearLayout layoutContentList;

  /**
   * Four LayoutKarteImageBinding fields, each wrapping a separately found child view; all four are
   * required, so each must be present in the layout.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiTop;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiTop;

  /**
   * A ScrollView, unlike the other containers here, so bind requires the view with this id to be
   * one.
   */
  @NonNull
  public final ScrollView layoutRevoLaterSelectAll;

  @NonNull
  public final LinearLayout layoutRevoLaterSelectAllNoDetail;

  /**
   * A nested binding rather than a raw view: bind finds the view with id progress_bar and passes
   * it to ProgressBarBinding.bind.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView revoLaterSelectAllChangeAmount;

  @NonNull
  public final TextView revoLaterSelectAllChangeDate;

  /**
   * Stores the already-checked references; it has no checks of its own because every argument was
   * null-checked in bind.
   */
  private FragmentRevoLaterAllSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCaching, @NonNull CardView cardRevoBefore,
      @NonNull ImageView imgBtnConfirm, @NonNull ImageView imgBtnConfirmRevoAvailableAmount,
      @NonNull LinearLayout layoutContentList,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiTop,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiTop,
      @NonNull ScrollView layoutRevoLaterSelectAll,
      @NonNull LinearLayout layoutRevoLaterSelectAllNoDetail, @NonNull ProgressBarBinding progressBar,
      @NonNull TextView revoLaterSelectAllChangeAmount,
      @NonNull TextView revoLaterSelectAllChangeDate) {
    this.rootView = rootView;
    this.cardCaching = cardCaching;
    this.cardRevoBefore = cardRevoBefore;
    this.imgBtnConfirm = imgBtnConfirm;
    this.imgBtnConfirmRevoAvailableAmount = imgBtnConfirmRevoAvailableAmount;
    this.layoutContentList = layoutContentList;
    this.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom = layoutKarteAtoderevoNyuuryokuHasMeisaiBottom;
    this.layoutKarteAtoderevoNyuuryokuHasMeisaiTop = layoutKarteAtoderevoNyuuryokuHasMeisaiTop;
    this.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom = layoutKarteAtoderevoNyuuryokuNoMeisaiBottom;
    this.layoutKarteAtoderevoNyuuryokuNoMeisaiTop = layoutKarteAtoderevoNyuuryokuNoMeisaiTop;
    this.layoutRevoLaterSelectAll = layoutRevoLaterSelectAll;
    this.layoutRevoLaterSelectAllNoDetail = layoutRevoLaterSelectAllNoDetail;
    this.progressBar = progressBar;
    this.revoLaterSelectAllChangeAmount = revoLaterSelectAllChangeAmount;
    this.revoLaterSelectAllChangeDate = revoLaterSelectAllChangeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the inflated layout's top, not one of the fields
    // below it.
    return rootView;
  }

  @NonNull
  public static FragmentRevoLaterAllSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevoLaterAllSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params, since attach is false;
    // actual attachment happens in addView below.
    View root = inflater.inflate(R.layout.fragment_revo_later_all_select, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevoLaterAllSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All lookups happen inside this labeled block. A successful pass reaches the return, and any
    // null breaks out with id naming the failed view. For example, if card_caching through
    // layout_content_list are found but the first karte view is not, id is
    // R.id.layout_karte_atoderevo_nyuuryoku_has_meisai_bottom and nothing after it is searched.
    missingId: {
      id = R.id.card_caching;
      // findChildViewById looks only below rootView, so the root's own id is never matched.
      CardView cardCaching = ViewBindings.findChildViewById(rootView, id);
      if (cardCaching == null) {
        break missingId;
      }

      id = R.id.card_revo_before;
      CardView cardRevoBefore = ViewBindings.findChildViewById(rootView, id);
      if (cardRevoBefore == null) {
        break missingId;
      }

      id = R.id.img_btn_confirm;
      ImageView imgBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnConfirm == null) {
        break missingId;
      }

      id = R.id.img_btn_confirm_revo_available_amount;
      ImageView imgBtnConfirmRevoAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnConfirmRevoAvailableAmount == null) {
        break missingId;
      }

      id = R.id.layout_content_list;
      LinearLayout layoutContentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentList == null) {
        break missingId;
      }

      id = R.id.layout_karte_atoderevo_nyuuryoku_has_meisai_bottom;
      View layoutKarteAtoderevoNyuuryokuHasMeisaiBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoNyuuryokuHasMeisaiBottom == null) {
        break missingId;
      }
      // The nested bind is reached only after the view was found, so it never receives null.
      LayoutKarteImageBinding binding_layoutKarteAtoderevoNyuuryokuHasMeisaiBottom = LayoutKarteImageBinding.bind(layoutKarteAtoderevoNyuuryokuHasMeisaiBottom);

      id = R.id.layout_karte_atoderevo_nyuuryoku_has_meisai_top;
      View layoutKarteAtoderevoNyuuryokuHasMeisaiTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoNyuuryokuHasMeisaiTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoNyuuryokuHasMeisaiTop = LayoutKarteImageBinding.bind(layoutKarteAtoderevoNyuuryokuHasMeisaiTop);

      id = R.id.layout_karte_atoderevo_nyuuryoku_no_meisai_bottom;
      View layoutKarteAtoderevoNyuuryokuNoMeisaiBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoNyuuryokuNoMeisaiBottom == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoNyuuryokuNoMeisaiBottom = LayoutKarteImageBinding.bind(layoutKarteAtoderevoNyuuryokuNoMeisaiBottom);

      id = R.id.layout_karte_atoderevo_nyuuryoku_no_meisai_top;
      View layoutKarteAtoderevoNyuuryokuNoMeisaiTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoNyuuryokuNoMeisaiTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoNyuuryokuNoMeisaiTop = LayoutKarteImageBinding.bind(layoutKarteAtoderevoNyuuryokuNoMeisaiTop);

      id = R.id.layout_revo_later_select_all;
      ScrollView layoutRevoLaterSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoLaterSelectAll == null) {
        break missingId;
      }

      id = R.id.layout_revo_later_select_all_no_detail;
      LinearLayout layoutRevoLaterSelectAllNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoLaterSelectAllNoDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Found as a plain View and then wrapped by ProgressBarBinding.bind on the next step, after
      // the null check.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.revo_later_select_all_change_amount;
      TextView revoLaterSelectAllChangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (revoLaterSelectAllChangeAmount == null) {
        break missingId;
      }

      id = R.id.revo_later_select_all_change_date;
      TextView revoLaterSelectAllChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (revoLaterSelectAllChangeDate == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; many share a type, so a misordered pair would
      // still compile.
      return new FragmentRevoLaterAllSelectBinding((ConstraintLayout) rootView, cardCaching,
          cardRevoBefore, imgBtnConfirm, imgBtnConfirmRevoAvailableAmount, layoutContentList,
          binding_layoutKarteAtoderevoNyuuryokuHasMeisaiBottom,
          binding_layoutKarteAtoderevoNyuuryokuHasMeisaiTop,
          binding_layoutKarteAtoderevoNyuuryokuNoMeisaiBottom,
          binding_layoutKarteAtoderevoNyuuryokuNoMeisaiTop, layoutRevoLaterSelectAll,
          layoutRevoLaterSelectAllNoDetail, binding_progressBar, revoLaterSelectAllChangeAmount,
          revoLaterSelectAllChangeDate);
    }
    // The resource name, for example "com.ellerix.card:id/progress_bar", makes the message
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the first view, in lookup order, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
