/*
 * Binds a content layout made of a label image, a container and four text views. inflate builds
 * the tree and passes its root to bind. bind looks up all six children in order and either returns
 * a binding holding them or throws an exception naming the first missing ID.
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
 * Binding implementation for fragment_inst_later_confirm_content.
 */
public final class FragmentInstLaterConfirmContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imgInstallmentsLabel;

    /**
     * Named after its layout ID, linearLayout2. bind finds it like the other children and requires
     * it to be present.
     */
    public final LinearLayout linearLayout2;

    public final TextView textDate;

    public final TextView textStore;

    public final TextView textUser;

    public final TextView textValue;

    private FragmentInstLaterConfirmContentBinding(ConstraintLayout rootView,
            ImageView imgInstallmentsLabel, LinearLayout linearLayout2, TextView textDate,
            TextView textStore, TextView textUser, TextView textValue) {
        this.rootView = rootView;
        this.imgInstallmentsLabel = imgInstallmentsLabel;
        this.linearLayout2 = linearLayout2;
        this.textDate = textDate;
        this.textStore = textStore;
        this.textUser = textUser;
        this.textValue = textValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentInstLaterConfirmContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the view is added as the parent's last child via addView, so
     * parent must then be non-null.
     */
    public static FragmentInstLaterConfirmContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false, so the inflater can build the root's layout
        // parameters from the parent while attaching is left to the step below.
        View root = inflater.inflate(R.layout.fragment_inst_later_confirm_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInstLaterConfirmContentBinding bind(View rootView) {
        int id;
        // The labeled block ends either in the return below or in a break after a failed lookup.
        // Leaving it by a break always leads to the exception.
        missingId: {
            id = R.id.img_installments_label;
            ImageView imgInstallmentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (imgInstallmentsLabel == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_store;
            TextView textStore = ViewBindings.findChildViewById(rootView, id);
            if (textStore == null) {
                break missingId;
            }

            id = R.id.text_user;
            TextView textUser = ViewBindings.findChildViewById(rootView, id);
            if (textUser == null) {
                break missingId;
            }

            // This is the last lookup in the chain. If text_value alone is absent, the five
            // earlier views were found but are discarded, and the exception names text_value.
            id = R.id.text_value;
            TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            return new FragmentInstLaterConfirmContentBinding((ConstraintLayout) rootView,
                    imgInstallmentsLabel, linearLayout2, textDate, textStore, textUser, textValue);
        }
        // getResourceName needs id to be a defined resource. That holds here because id was set
        // from R.id just before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
