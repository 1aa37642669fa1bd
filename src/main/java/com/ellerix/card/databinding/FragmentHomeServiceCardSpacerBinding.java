/*
 * Binding for a layout whose children are not bound, so it keeps only the root view; inflate
 * builds that view and bind wraps it.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ellerix.card.R;

/**
 * Binding implementation for fragment_home_service_card_spacer.
 */
public final class FragmentHomeServiceCardSpacerBinding implements ViewBinding {
    private final View rootView;

    private FragmentHomeServiceCardSpacerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentHomeServiceCardSpacerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeServiceCardSpacerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the addView call below, so the inflater uses parent only for
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_home_service_card_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeServiceCardSpacerBinding bind(View rootView) {
        // With no children to look up, a null root is the only failure bind can detect. It is
        // reported with a NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHomeServiceCardSpacerBinding(rootView);
    }
}
