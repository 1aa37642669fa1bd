/*
 * Gives typed access to a service card layout: the root card, a design image and a gray-out
 * overlay view. inflate creates the views and delegates to bind, which checks that both children
 * exist before constructing the immutable binding.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Binding implementation for fragment_home_service_card.
 */
public final class FragmentHomeServiceCardBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Refers to the root view itself, so this field and rootView are one CardView.
     */
    public final CardView homeServiceCard;

    public final ImageView imageCardDesign;

    public final View viewCardGrayOut;

    private FragmentHomeServiceCardBinding(CardView rootView, CardView homeServiceCard,
            ImageView imageCardDesign, View viewCardGrayOut) {
        this.rootView = rootView;
        this.homeServiceCard = homeServiceCard;
        this.imageCardDesign = imageCardDesign;
        this.viewCardGrayOut = viewCardGrayOut;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentHomeServiceCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeServiceCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_service_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeServiceCardBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast rather than searched for, because the child lookup only examines
            // views below the root. A root of another type fails here with ClassCastException
            // before any child is checked.
            CardView homeServiceCard = (CardView) rootView;

            id = R.id.image_card_design;
            ImageView imageCardDesign = ViewBindings.findChildViewById(rootView, id);
            if (imageCardDesign == null) {
                break missingId;
            }

            id = R.id.view_card_gray_out;
            View viewCardGrayOut = ViewBindings.findChildViewById(rootView, id);
            if (viewCardGrayOut == null) {
                break missingId;
            }

            return new FragmentHomeServiceCardBinding((CardView) rootView, homeServiceCard,
                    imageCardDesign, viewCardGrayOut);
        }
        // id still holds the lookup that returned null, so the message names the first missing
        // view in search order, with image_card_design checked before view_card_gray_out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
