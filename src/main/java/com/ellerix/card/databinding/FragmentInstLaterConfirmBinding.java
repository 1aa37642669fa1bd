/*
 * Binds the confirmation layout: an agree image, a contents container, two text views and two
 * included sections wrapped as LayoutKarteImageBinding. inflate creates the tree and passes its
 * root to bind. bind requires every one of these views and throws on the first one missing.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Binding implementation for fragment_inst_later_confirm.
 */
public final class FragmentInstLaterConfirmBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgBtnAgree;

    public final LinearLayout layoutContents;

    /**
     * Wraps the included section found by layout_karte_atodebunkatu_kakunin_bottom, so its
     * children are reached through this nested binding rather than as a raw View.
     */
    public final LayoutKarteImageBinding layoutKarteAtodebunkatuKakuninBottom;

    public final LayoutKarteImageBinding layoutKarteAtodebunkatuKakuninTop;

    public final TextView textStatementCount;

    public final TextView textTotalValue;

    private FragmentInstLaterConfirmBinding(ConstraintLayout rootView, ImageView imgBtnAgree,
            LinearLayout layoutContents, LayoutKarteImageBinding layoutKarteAtodebunkatuKakuninBottom,
            LayoutKarteImageBinding layoutKarteAtodebunkatuKakuninTop, TextView textStatementCount,
            TextView textTotalValue) {
        this.rootView = rootView;
        this.imgBtnAgree = imgBtnAgree;
        this.layoutContents = layoutContents;
        this.layoutKarteAtodebunkatuKakuninBottom = layoutKarteAtodebunkatuKakuninBottom;
        this.layoutKarteAtodebunkatuKakuninTop = layoutKarteAtodebunkatuKakuninTop;
        this.textStatementCount = textStatementCount;
        this.textTotalValue = textTotalValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form with no parent and no attaching, so the returned binding's root is
     * detached until the caller adds it.
     */
    public static FragmentInstLaterConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInstLaterConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and attached below only if asked, so bind always
        // receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_inst_later_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInstLaterConfirmBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup. On a null result the block is left and the
        // exception below uses that id. For example, a missing text_total_value is reported even
        // though the five earlier views were found.
        missingId: {
            id = R.id.img_btn_agree;
            ImageView imgBtnAgree = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnAgree == null) {
                break missingId;
            }

            id = R.id.layout_contents;
            LinearLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layout_karte_atodebunkatu_kakunin_bottom;
            View layoutKarteAtodebunkatuKakuninBottom = ViewBindings.findChildViewById(rootView, id);
            // The null check comes before the nested bind, so a missing include is reported under
            // its ID in this layout rather than being passed on as null.
            if (layoutKarteAtodebunkatuKakuninBottom == null) {
                break missingId;
            }
            LayoutKarteImageBinding binding_layoutKarteAtodebunkatuKakuninBottom = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuKakuninBottom);

            id = R.id.layout_karte_atodebunkatu_kakunin_top;
            View layoutKarteAtodebunkatuKakuninTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutKarteAtodebunkatuKakuninTop == null) {
                break missingId;
            }
            LayoutKarteImageBinding binding_layoutKarteAtodebunkatuKakuninTop = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuKakuninTop);

            id = R.id.text_statement_count;
            TextView textStatementCount = ViewBindings.findChildViewById(rootView, id);
            if (textStatementCount == null) {
                break missingId;
            }

            id = R.id.text_total_value;
            TextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (textTotalValue == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six lookups succeed; a
            // root of another type throws ClassCastException at this point.
            return new FragmentInstLaterConfirmBinding((ConstraintLayout) rootView, imgBtnAgree,
                    layoutContents, binding_layoutKarteAtodebunkatuKakuninBottom,
                    binding_layoutKarteAtodebunkatuKakuninTop, textStatementCount, textTotalValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
