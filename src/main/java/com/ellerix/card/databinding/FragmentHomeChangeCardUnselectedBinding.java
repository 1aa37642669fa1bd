/*
 * Wraps the inflated card layout with typed references to its root card, image and two text views,
 * so callers reach them without repeated lookups. Instances come only from inflate or bind.
 * inflate builds the view tree and hands it to bind, which resolves each child by ID and either
 * returns a fully populated binding or throws when a required view is absent.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Binding implementation for fragment_home_change_card_unselected.
 */
public final class FragmentHomeChangeCardUnselectedBinding implements ViewBinding {
    private final CardView rootView;

    public final ImageView imgChangeCard;

    /**
     * Holds the same CardView object as rootView, because bind casts the root itself rather than
     * looking up a child. A change made through either field affects one view.
     */
    public final CardView layoutChangeCardTab;

    public final TextView textChangeCardName;

    public final TextView textChangeCardNumber;

    private FragmentHomeChangeCardUnselectedBinding(CardView rootView, ImageView imgChangeCard,
            CardView layoutChangeCardTab, TextView textChangeCardName,
            TextView textChangeCardNumber) {
        this.rootView = rootView;
        this.imgChangeCard = imgChangeCard;
        this.layoutChangeCardTab = layoutChangeCardTab;
        this.textChangeCardName = textChangeCardName;
        this.textChangeCardNumber = textChangeCardNumber;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static FragmentHomeChangeCardUnselectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeChangeCardUnselectedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters can be resolved against it.
        // Attaching is false here and is done below with addView, so the view is added at most
        // once.
        View root = inflater.inflate(R.layout.fragment_home_change_card_unselected, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a null parent in that case throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeChangeCardUnselectedBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view just
        // searched for. For example, if img_change_card is found but text_change_card_name is not,
        // the message below names text_change_card_name and no binding is built.
        missingId: {
            id = R.id.img_change_card;
            ImageView imgChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (imgChangeCard == null) {
                break missingId;
            }

            CardView layoutChangeCardTab = (CardView) rootView;

            id = R.id.text_change_card_name;
            TextView textChangeCardName = ViewBindings.findChildViewById(rootView, id);
            if (textChangeCardName == null) {
                break missingId;
            }

            id = R.id.text_change_card_number;
            TextView textChangeCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textChangeCardNumber == null) {
                break missingId;
            }

            return new FragmentHomeChangeCardUnselectedBinding((CardView) rootView, imgChangeCard,
                    layoutChangeCardTab, textChangeCardName, textChangeCardNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
