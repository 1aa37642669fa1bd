/*
 * Binds the completion screen layout: image, text and container views, plus four included
 * sections, each wrapped in its own LayoutKarteImageBinding. inflate builds the tree from
 * R.layout.fragment_inst_later_complete and passes its root to bind. bind finds each required view
 * in a fixed order and builds the binding only when every lookup succeeds. The binding stores
 * references and keeps no state of its own.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Binding implementation for fragment_inst_later_complete.
 */
public final class FragmentInstLaterCompleteBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the given view to ConstraintLayout, so a root of
     * another type fails at that cast.
     */
    private final ConstraintLayout rootView;

    public final ImageView changeInstLaterImg;

    public final ImageView imgBtnCheck;

    public final ImageView imgBtnHome;

    public final ImageView imgBtnRevoBefore;

    public final LinearLayout layoutCampaigns;

    public final LinearLayout layoutCampaignsContentList;

    /**
     * A nested binding for an included section, not a raw View. Each of the four fields of this
     * type is built by calling LayoutKarteImageBinding.bind on the matching child.
     */
    public final LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouArakajimerevo;

    public final LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouBottom;

    public final LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouHenkoukakunin;

    public final LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouTop;

    public final ConstraintLayout layoutNotes;

    public final CardView layoutRevoBefore;

    public final TextView textStatementCount;

    /**
     * Private, so every instance goes through the null checks in bind; the arguments are stored as
     * given.
     */
    private FragmentInstLaterCompleteBinding(ConstraintLayout rootView, ImageView changeInstLaterImg,
            ImageView imgBtnCheck, ImageView imgBtnHome, ImageView imgBtnRevoBefore,
            LinearLayout layoutCampaigns, LinearLayout layoutCampaignsContentList,
            LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouArakajimerevo,
            LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouBottom,
            LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouHenkoukakunin,
            LayoutKarteImageBinding layoutKarteAtodebunkatuKanryouTop,
            ConstraintLayout layoutNotes, CardView layoutRevoBefore, TextView textStatementCount) {
        this.rootView = rootView;
        this.changeInstLaterImg = changeInstLaterImg;
        this.imgBtnCheck = imgBtnCheck;
        this.imgBtnHome = imgBtnHome;
        this.imgBtnRevoBefore = imgBtnRevoBefore;
        this.layoutCampaigns = layoutCampaigns;
        this.layoutCampaignsContentList = layoutCampaignsContentList;
        this.layoutKarteAtodebunkatuKanryouArakajimerevo = layoutKarteAtodebunkatuKanryouArakajimerevo;
        this.layoutKarteAtodebunkatuKanryouBottom = layoutKarteAtodebunkatuKanryouBottom;
        this.layoutKarteAtodebunkatuKanryouHenkoukakunin = layoutKarteAtodebunkatuKanryouHenkoukakunin;
        this.layoutKarteAtodebunkatuKanryouTop = layoutKarteAtodebunkatuKanryouTop;
        this.layoutNotes = layoutNotes;
        this.layoutRevoBefore = layoutRevoBefore;
        this.textStatementCount = textStatementCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout parameters from
     * a container.
     */
    public static FragmentInstLaterCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInstLaterCompleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is false here on purpose: passing true would make inflate return the parent
        // instead of the layout root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_inst_later_complete, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInstLaterCompleteBinding bind(View rootView) {
        int id;
        // Lookups run in the order written. The first null breaks out with id naming that view,
        // and the views after it are never searched.
        missingId: {
            id = R.id.change_inst_later_img;
            ImageView changeInstLaterImg = ViewBindings.findChildViewById(rootView, id);
            if (changeInstLaterImg == null) {
                break missingId;
            }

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

            id = R.id.layout_karte_atodebunkatu_kanryou_arakajimerevo;
            // The included section is first found as a plain View and checked for null. Only then
            // is it handed to LayoutKarteImageBinding.bind, so a missing include is reported here
            // under its ID in this layout.
            View layoutKarteAtodebunkatuKanryouArakajimerevo = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteAtodebunkatuKanryouArakajimerevo == null) {
                break missingId;
            }
            // The nested bind resolves the include's own children. Whatever it does when those are
            // missing happens inside that call, not through this method's labeled block.
            LayoutKarteImageBinding binding_layoutKarteAtodebunkatuKanryouArakajimerevo = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuKanryouArakajimerevo);

            id = R.id.layout_karte_atodebunkatu_kanryou_bottom;
            View layoutKarteAtodebunkatuKanryouBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteAtodebunkatuKanryouBottom == null) {
                break missingId;
            }
            LayoutKarteImageBinding binding_layoutKarteAtodebunkatuKanryouBottom = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuKanryouBottom);

            id = R.id.layout_karte_atodebunkatu_kanryou_henkoukakunin;
            View layoutKarteAtodebunkatuKanryouHenkoukakunin = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteAtodebunkatuKanryouHenkoukakunin == null) {
                break missingId;
            }
            LayoutKarteImageBinding binding_layoutKarteAtodebunkatuKanryouHenkoukakunin = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuKanryouHenkoukakunin);

            id = R.id.layout_karte_atodebunkatu_kanryou_top;
            View layoutKarteAtodebunkatuKanryouTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteAtodebunkatuKanryouTop == null) {
                break missingId;
            }
            LayoutKarteImageBinding binding_layoutKarteAtodebunkatuKanryouTop = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuKanryouTop);

            // If a view with this ID has another type, the implicit cast at this assignment throws
            // ClassCastException.
            id = R.id.layout_notes;
            ConstraintLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotes == null) {
                break missingId;
            }

            id = R.id.layout_revo_before;
            CardView layoutRevoBefore = ViewBindings.findChildViewById(rootView, id);
            if (layoutRevoBefore == null) {
                break missingId;
            }

            id = R.id.text_statement_count;
            TextView textStatementCount = ViewBindings.findChildViewById(rootView, id);
            if (textStatementCount == null) {
                break missingId;
            }

            // Reached only after all thirteen child lookups returned non-null views; the root is
            // cast to ConstraintLayout here.
            return new FragmentInstLaterCompleteBinding((ConstraintLayout) rootView,
                    changeInstLaterImg, imgBtnCheck, imgBtnHome, imgBtnRevoBefore,
                    layoutCampaigns, layoutCampaignsContentList,
                    binding_layoutKarteAtodebunkatuKanryouArakajimerevo,
                    binding_layoutKarteAtodebunkatuKanryouBottom,
                    binding_layoutKarteAtodebunkatuKanryouHenkoukakunin,
                    binding_layoutKarteAtodebunkatuKanryouTop, layoutNotes, layoutRevoBefore,
                    textStatementCount);
        }
        // getResourceName turns the numeric ID into its package-qualified name, for example
        // com.ellerix.card:id/layout_notes when that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
