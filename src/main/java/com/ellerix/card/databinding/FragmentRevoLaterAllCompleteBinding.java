/*
 * Holds typed references to the views of the fragment_revo_later_all_complete layout, so callers
 * can use them without doing their own id lookups. Either inflate method builds the view tree from
 * that layout and passes its root to bind. bind finds each required child by id, wraps the four
 * LayoutKarteImageBinding containers through their own bind, and hands everything to the private
 * constructor. A binding exists only once every listed view has been found; the first id that is
 * absent, in lookup order, ends the search with a NullPointerException naming that id. All fields
 * are final and set once, so one instance stays tied to one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * The constructor is private, so instances come only from bind, either called directly or reached
 * through inflate.
 */
public final class FragmentRevoLaterAllCompleteBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgBtnHome;

  @NonNull
  public final ImageView imgBtnRevoBefore;

  @NonNull
  public final LinearLayout layoutCampaigns;

  @NonNull
  public final LinearLayout layoutCampaignsContentList;

  /**
   * Each of the four LayoutKarteImageBinding fields wraps a child view found by its own id, and
   * the nested bind is only called after that view was found.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKanryouArakajimerevo;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKanryouBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKanryouHenkoukakunin;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKanryouTop;

  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final ConstraintLayout layoutRevoBefore;

  @NonNull
  public final TextView textStatementCount;

  /**
   * Only stores the references and does no checks of its own, because bind has already rejected a
   * null for every argument.
   */
  private FragmentRevoLaterAllCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBtnCheck, @NonNull ImageView imgBtnHome,
      @NonNull ImageView imgBtnRevoBefore, @NonNull LinearLayout layoutCampaigns,
      @NonNull LinearLayout layoutCampaignsContentList,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouArakajimerevo,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouHenkoukakunin,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouTop,
      @NonNull ConstraintLayout layoutNotes, @NonNull ConstraintLayout layoutRevoBefore,
      @NonNull TextView textStatementCount) {
    this.rootView = rootView;
    this.imgBtnCheck = imgBtnCheck;
    this.imgBtnHome = imgBtnHome;
    this.imgBtnRevoBefore = imgBtnRevoBefore;
    this.layoutCampaigns = layoutCampaigns;
    this.layoutCampaignsContentList = layoutCampaignsContentList;
    this.layoutKarteAtoderevoKanryouArakajimerevo = layoutKarteAtoderevoKanryouArakajimerevo;
    this.layoutKarteAtoderevoKanryouBottom = layoutKarteAtoderevoKanryouBottom;
    this.layoutKarteAtoderevoKanryouHenkoukakunin = layoutKarteAtoderevoKanryouHenkoukakunin;
    this.layoutKarteAtoderevoKanryouTop = layoutKarteAtoderevoKanryouTop;
    this.layoutNotes = layoutNotes;
    this.layoutRevoBefore = layoutRevoBefore;
    this.textStatementCount = textStatementCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not one of its children.
    return rootView;
  }

  @NonNull
  public static FragmentRevoLaterAllCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevoLaterAllCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout params can be resolved against it.
    // attach is always false here, and attaching is done by addView below, so bind sees the same
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_revo_later_all_complete, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevoLaterAllCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return at the end of the block, and any null
    // breaks out with id still holding the failed id. For example, if img_btn_check and
    // img_btn_home are found but img_btn_revo_before is not, id ends as R.id.img_btn_revo_before
    // and the later ids are never searched.
    missingId: {
      id = R.id.img_btn_check;
      // findChildViewById searches the views below rootView, so rootView's own id never counts as
      // a match.
      ImageView imgBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCheck == null) {
        break missingId;
      }

      id = R.id.img_btn_home;
      ImageView imgBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnHome == null) {
        break missingId;
      }

      id = R.id.img_btn_revo_before;
      ImageView imgBtnRevoBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRevoBefore == null) {
        break missingId;
      }

      id = R.id.layout_campaigns;
      LinearLayout layoutCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaigns == null) {
        break missingId;
      }

      id = R.id.layout_campaigns_content_list;
      LinearLayout layoutCampaignsContentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampaignsContentList == null) {
        break missingId;
      }

      id = R.id.layout_karte_atoderevo_kanryou_arakajimerevo;
      View layoutKarteAtoderevoKanryouArakajimerevo = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoKanryouArakajimerevo == null) {
        break missingId;
      }
      // This nested bind runs only after the null check above, so it is never handed null.
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKanryouArakajimerevo = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKanryouArakajimerevo);

      id = R.id.layout_karte_atoderevo_kanryou_bottom;
      View layoutKarteAtoderevoKanryouBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoKanryouBottom == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKanryouBottom = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKanryouBottom);

      id = R.id.layout_karte_atoderevo_kanryou_henkoukakunin;
      View layoutKarteAtoderevoKanryouHenkoukakunin = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoKanryouHenkoukakunin == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKanryouHenkoukakunin = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKanryouHenkoukakunin);

      id = R.id.layout_karte_atoderevo_kanryou_top;
      View layoutKarteAtoderevoKanryouTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoKanryouTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKanryouTop = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKanryouTop);

      id = R.id.layout_notes;
      ConstraintLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.layout_revo_before;
      ConstraintLayout layoutRevoBefore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevoBefore == null) {
        break missingId;
      }

      id = R.id.text_statement_count;
      TextView textStatementCount = ViewBindings.findChildViewById(rootView, id);
      if (textStatementCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, which is the type getRoot
      // returns.
      return new FragmentRevoLaterAllCompleteBinding((ConstraintLayout) rootView, imgBtnCheck,
          imgBtnHome, imgBtnRevoBefore, layoutCampaigns, layoutCampaignsContentList,
          binding_layoutKarteAtoderevoKanryouArakajimerevo,
          binding_layoutKarteAtoderevoKanryouBottom,
          binding_layoutKarteAtoderevoKanryouHenkoukakunin,
          binding_layoutKarteAtoderevoKanryouTop, layoutNotes, layoutRevoBefore,
          textStatementCount);
    }
    // Turns the numeric id into its resource name, for example "com.ellerix.card:id/layout_notes",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller can never hold a binding with an
    // unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
