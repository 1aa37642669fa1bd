/*
 * Holds typed references to every view this screen's layout needs, so callers read fields instead
 * of searching the view tree each time. An instance comes either from inflate, which creates the
 * layout and passes its root to bind, or from bind called directly on a root inflated elsewhere.
 * bind finds each required child by ID, wraps the three included karte layouts and the progress
 * bar in their own binding objects, and only then calls the private constructor. If any child is
 * missing, bind throws instead of returning a partial binding. All references are final, so the
 * binding reflects the view tree as it stood at bind time.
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
 * バインディングするclass。
 */
public final class FragmentRevoBeforeCompleteBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the root it is given to
     * ConstraintLayout, so a root of another type cannot produce an instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBtnChangeRevoLater;

    @NonNull
    public final ImageView imgBtnHome;

    @NonNull
    public final LinearLayout layoutCampaigns;

    @NonNull
    public final LinearLayout layoutCampaignsContentList;

    /**
     * The three karte fields hold nested bindings for included layouts rather than views, so the
     * inner views of each include are reached through these objects.
     */
    @NonNull
    public final LayoutKarteImageBinding layoutKarteArakajimerevoKanryouBottom;

    @NonNull
    public final LayoutKarteImageBinding layoutKarteArakajimerevoKanryouKanryou;

    @NonNull
    public final LayoutKarteImageBinding layoutKarteArakajimerevoKanryouTop;

    @NonNull
    public final ConstraintLayout layoutNotes;

    @NonNull
    public final ConstraintLayout layoutRevoBeforeEndedPaymentAmount;

    /**
     * Also a nested binding rather than a progress view; the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final TextView textRevoBeforeEndedPaymentAmount;

    @NonNull
    public final TextView textRevoBeforeEndedPaymentAmountMonth;

    @NonNull
    public final TextView textRevoBeforeEndedSpecifiedAmountSum;

    @NonNull
    public final TextView textRevoBeforeEndedSpecifiedAmountYen;

    @NonNull
    public final TextView textStatementCount;

    private FragmentRevoBeforeCompleteBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView imgBtnChangeRevoLater, @NonNull ImageView imgBtnHome,
                                              @NonNull LinearLayout layoutCampaigns,
                                              @NonNull LinearLayout layoutCampaignsContentList,
                                              @NonNull LayoutKarteImageBinding layoutKarteArakajimerevoKanryouBottom,
                                              @NonNull LayoutKarteImageBinding layoutKarteArakajimerevoKanryouKanryou,
                                              @NonNull LayoutKarteImageBinding layoutKarteArakajimerevoKanryouTop,
                                              @NonNull ConstraintLayout layoutNotes,
                                              @NonNull ConstraintLayout layoutRevoBeforeEndedPaymentAmount,
                                              @NonNull ProgressBarBinding progressBar,
                                              @NonNull TextView textRevoBeforeEndedPaymentAmount,
                                              @NonNull TextView textRevoBeforeEndedPaymentAmountMonth,
                                              @NonNull TextView textRevoBeforeEndedSpecifiedAmountSum,
                                              @NonNull TextView textRevoBeforeEndedSpecifiedAmountYen,
                                              @NonNull TextView textStatementCount) {
        this.rootView = rootView;
        this.imgBtnChangeRevoLater = imgBtnChangeRevoLater;
        this.imgBtnHome = imgBtnHome;
        this.layoutCampaigns = layoutCampaigns;
        this.layoutCampaignsContentList = layoutCampaignsContentList;
        this.layoutKarteArakajimerevoKanryouBottom = layoutKarteArakajimerevoKanryouBottom;
        this.layoutKarteArakajimerevoKanryouKanryou = layoutKarteArakajimerevoKanryouKanryou;
        this.layoutKarteArakajimerevoKanryouTop = layoutKarteArakajimerevoKanryouTop;
        this.layoutNotes = layoutNotes;
        this.layoutRevoBeforeEndedPaymentAmount = layoutRevoBeforeEndedPaymentAmount;
        this.progressBar = progressBar;
        this.textRevoBeforeEndedPaymentAmount = textRevoBeforeEndedPaymentAmount;
        this.textRevoBeforeEndedPaymentAmountMonth = textRevoBeforeEndedPaymentAmountMonth;
        this.textRevoBeforeEndedSpecifiedAmountSum = textRevoBeforeEndedSpecifiedAmountSum;
        this.textRevoBeforeEndedSpecifiedAmountYen = textRevoBeforeEndedSpecifiedAmountYen;
        this.textStatementCount = textStatementCount;
    }

    /**
     * Returns the same root that bind received, already typed as ConstraintLayout so callers need
     * no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until something adds it to one.
     */
    @NonNull
    public static FragmentRevoBeforeCompleteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent, and a non-null parent only supplies layout params; attaching is then done by
     * hand. Passing attachToParent as true requires a non-null parent, because the addView call is
     * made on it.
     */
    @NonNull
    public static FragmentRevoBeforeCompleteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_revo_before_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup share one path, so the missing-view check applies equally to both
        // entry points.
        return bind(root);
    }

    /**
     * Accepts any root, but succeeds only if that root is a ConstraintLayout whose subtree holds
     * all fifteen required IDs.
     */
    @NonNull
    public static FragmentRevoBeforeCompleteBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block skips the return and falls through to the throw, while
        // id still holds the ID that failed. For example, if img_btn_home is absent, id equals
        // R.id.img_btn_home when the break runs, and none of the later IDs are looked up.
        missingId: {
            id = R.id.img_btn_change_revo_later;
            ImageView imgBtnChangeRevoLater = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnChangeRevoLater == null) {
                break missingId;
            }

            id = R.id.img_btn_home;
            ImageView imgBtnHome = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnHome == null) {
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

            id = R.id.layout_karte_arakajimerevo_kanryou_bottom;
            View layoutKarteArakajimerevoKanryouBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteArakajimerevoKanryouBottom == null) {
                break missingId;
            }
            // Each included layout is bound immediately after its view is found, so its nested
            // binding works only on that included subtree.
            LayoutKarteImageBinding binding_layoutKarteArakajimerevoKanryouBottom = LayoutKarteImageBinding.bind(layoutKarteArakajimerevoKanryouBottom);

            id = R.id.layout_karte_arakajimerevo_kanryou_kanryou;
            View layoutKarteArakajimerevoKanryouKanryou = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteArakajimerevoKanryouKanryou == null) {
                break missingId;
            }
            LayoutKarteImageBinding binding_layoutKarteArakajimerevoKanryouKanryou = LayoutKarteImageBinding.bind(layoutKarteArakajimerevoKanryouKanryou);

            id = R.id.layout_karte_arakajimerevo_kanryou_top;
            View layoutKarteArakajimerevoKanryouTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteArakajimerevoKanryouTop == null) {
                break missingId;
            }
            LayoutKarteImageBinding binding_layoutKarteArakajimerevoKanryouTop = LayoutKarteImageBinding.bind(layoutKarteArakajimerevoKanryouTop);

            id = R.id.layout_notes;
            ConstraintLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotes == null) {
                break missingId;
            }

            id = R.id.layout_revo_before_ended_payment_amount;
            ConstraintLayout layoutRevoBeforeEndedPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutRevoBeforeEndedPaymentAmount == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The progress bar include is wrapped the same way, before the remaining text views
            // are checked.
            ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

            id = R.id.text_revo_before_ended_payment_amount;
            TextView textRevoBeforeEndedPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (textRevoBeforeEndedPaymentAmount == null) {
                break missingId;
            }

            id = R.id.text_revo_before_ended_payment_amount_month;
            TextView textRevoBeforeEndedPaymentAmountMonth = ViewBindings.findChildViewById(rootView, id);
            if (textRevoBeforeEndedPaymentAmountMonth == null) {
                break missingId;
            }

            id = R.id.text_revo_before_ended_specified_amount_sum;
            TextView textRevoBeforeEndedSpecifiedAmountSum = ViewBindings.findChildViewById(rootView, id);
            if (textRevoBeforeEndedSpecifiedAmountSum == null) {
                break missingId;
            }

            id = R.id.text_revo_before_ended_specified_amount_yen;
            TextView textRevoBeforeEndedSpecifiedAmountYen = ViewBindings.findChildViewById(rootView, id);
            if (textRevoBeforeEndedSpecifiedAmountYen == null) {
                break missingId;
            }

            id = R.id.text_statement_count;
            TextView textStatementCount = ViewBindings.findChildViewById(rootView, id);
            if (textStatementCount == null) {
                break missingId;
            }

            // This cast runs only after all fifteen children were found, so a root of the wrong
            // type fails here with a ClassCastException rather than with the missing-view message.
            return new FragmentRevoBeforeCompleteBinding((ConstraintLayout) rootView,
                    imgBtnChangeRevoLater, imgBtnHome, layoutCampaigns, layoutCampaignsContentList,
                    binding_layoutKarteArakajimerevoKanryouBottom,
                    binding_layoutKarteArakajimerevoKanryouKanryou,
                    binding_layoutKarteArakajimerevoKanryouTop, layoutNotes,
                    layoutRevoBeforeEndedPaymentAmount, binding_progressBar,
                    textRevoBeforeEndedPaymentAmount, textRevoBeforeEndedPaymentAmountMonth,
                    textRevoBeforeEndedSpecifiedAmountSum, textRevoBeforeEndedSpecifiedAmountYen,
                    textStatementCount);
        }
        // getResourceName gives the full package:type/entry form, for example
        // com.ellerix.card:id/layout_notes, so the message names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout change that removes or renames one of these IDs
        // shows up at bind time rather than as a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
