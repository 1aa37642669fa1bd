/*
 * Binds the views of the fragment_revo_later_individual_complete layout to typed fields, so
 * callers reach them without their own lookups. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind finds each required child by ID, wraps included
 * layouts in their own binding objects and passes everything to the private constructor. No view
 * is looked up again after binding: the fields keep the views found at that moment, and getRoot
 * returns the top ConstraintLayout for the caller to place on screen.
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

public final class FragmentRevoLaterIndividualCompleteBinding implements ViewBinding {
  /**
   * Top of the inflated layout, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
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
  public final ImageView imgBtnRevoLater;

  @NonNull
  public final LinearLayout layoutCampaigns;

  @NonNull
  public final LinearLayout layoutCampaignsContentList;

  /**
   * Each LayoutKarteImageBinding field wraps an included layout, so the views inside it are
   * reached through that nested binding rather than directly from this class.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKanryouArakajimerevo;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKanryouAtoderevo;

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

  /**
   * Held as the binding of an included layout, not as a progress widget; the view found under
   * progress_bar is the root that is passed to ProgressBarBinding.bind.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textStatementCount;

  /**
   * Only bind calls this, and only after every view has been found, so no field is null on a
   * constructed instance.
   */
  private FragmentRevoLaterIndividualCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBtnCheck, @NonNull ImageView imgBtnHome,
      @NonNull ImageView imgBtnRevoBefore, @NonNull ImageView imgBtnRevoLater,
      @NonNull LinearLayout layoutCampaigns, @NonNull LinearLayout layoutCampaignsContentList,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouArakajimerevo,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouAtoderevo,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouHenkoukakunin,
      @NonNull LayoutKarteImageBinding layoutKarteAtoderevoKanryouTop,
      @NonNull ConstraintLayout layoutNotes, @NonNull ConstraintLayout layoutRevoBefore,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView textStatementCount) {
    this.rootView = rootView;
    this.imgBtnCheck = imgBtnCheck;
    this.imgBtnHome = imgBtnHome;
    this.imgBtnRevoBefore = imgBtnRevoBefore;
    this.imgBtnRevoLater = imgBtnRevoLater;
    this.layoutCampaigns = layoutCampaigns;
    this.layoutCampaignsContentList = layoutCampaignsContentList;
    this.layoutKarteAtoderevoKanryouArakajimerevo = layoutKarteAtoderevoKanryouArakajimerevo;
    this.layoutKarteAtoderevoKanryouAtoderevo = layoutKarteAtoderevoKanryouAtoderevo;
    this.layoutKarteAtoderevoKanryouBottom = layoutKarteAtoderevoKanryouBottom;
    this.layoutKarteAtoderevoKanryouHenkoukakunin = layoutKarteAtoderevoKanryouHenkoukakunin;
    this.layoutKarteAtoderevoKanryouTop = layoutKarteAtoderevoKanryouTop;
    this.layoutNotes = layoutNotes;
    this.layoutRevoBefore = layoutRevoBefore;
    this.progressBar = progressBar;
    this.textStatementCount = textStatementCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentRevoLaterIndividualCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevoLaterIndividualCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout's own root, and bind must receive the layout root;
    // passing parent still lets the root's layout parameters be built for that parent.
    View root = inflater.inflate(R.layout.fragment_revo_later_individual_complete, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one not found; rootView must be the
   * layout's top ConstraintLayout, because it is cast to that type when the instance is built.
   */
  @NonNull
  public static FragmentRevoLaterIndividualCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its resource ID to id before searching, so a break out of this labelled
    // block leaves id naming the missing view for the error below.
    missingId: {
      id = R.id.img_btn_check;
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

      id = R.id.img_btn_revo_later;
      ImageView imgBtnRevoLater = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRevoLater == null) {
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
      // Included layouts are bound as soon as their root is found; the nested bind can itself
      // throw if a view inside the include is missing, before the remaining lookups here run.
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKanryouArakajimerevo = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKanryouArakajimerevo);

      id = R.id.layout_karte_atoderevo_kanryou_atoderevo;
      View layoutKarteAtoderevoKanryouAtoderevo = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtoderevoKanryouAtoderevo == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtoderevoKanryouAtoderevo = LayoutKarteImageBinding.bind(layoutKarteAtoderevoKanryouAtoderevo);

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

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.text_statement_count;
      TextView textStatementCount = ViewBindings.findChildViewById(rootView, id);
      if (textStatementCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentRevoLaterIndividualCompleteBinding((ConstraintLayout) rootView, imgBtnCheck,
          imgBtnHome, imgBtnRevoBefore, imgBtnRevoLater, layoutCampaigns, layoutCampaignsContentList,
          binding_layoutKarteAtoderevoKanryouArakajimerevo, binding_layoutKarteAtoderevoKanryouAtoderevo,
          binding_layoutKarteAtoderevoKanryouBottom, binding_layoutKarteAtoderevoKanryouHenkoukakunin,
          binding_layoutKarteAtoderevoKanryouTop, layoutNotes, layoutRevoBefore, binding_progressBar,
          textStatementCount);
    }
    // Turns the numeric ID into its full resource name, so the exception names the view instead of
    // giving a bare number; for example, a missing text_statement_count yields a name ending in
    // id/text_statement_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
