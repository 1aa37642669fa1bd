/*
 * Wraps summary_text, whose root is a single ResizeTextView that getRoot returns with its own
 * type. The inflate overloads create the view, optionally attach it to a parent, and pass it to
 * bind, which null-checks and casts it.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellerix.card.R;
import com.ellerix.card.ResizeTextView;

public final class SummaryTextBinding implements ViewBinding {
  @NonNull
  private final ResizeTextView rootView;

  private SummaryTextBinding(@NonNull ResizeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ResizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and the addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.summary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ResizeTextView.
    return new SummaryTextBinding((ResizeTextView) rootView);
  }
}
