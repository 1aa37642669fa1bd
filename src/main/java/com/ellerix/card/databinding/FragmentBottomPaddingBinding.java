/*
 * Wraps the root of the fragment_bottom_padding layout, which has no bound children. bind only
 * checks and casts the root, and both inflate overloads delegate to it.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellerix.card.R;

public final class FragmentBottomPaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBottomPaddingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind must receive;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPaddingBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null does not fail, so a null root would
    // otherwise be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBottomPaddingBinding((ConstraintLayout) rootView);
  }
}
