/*
 * Inflates layout_karte_image and exposes its ConstraintLayout root and the required imageKarte
 * view as typed fields. Both inflate overloads end in bind, which looks up the image by ID and
 * throws if the layout lacks it, so every returned binding holds non-null views.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class LayoutKarteImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageKarte;

  private LayoutKarteImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageKarte) {
    this.rootView = rootView;
    this.imageKarte = imageKarte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKarteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKarteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params only; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_karte_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKarteImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a failed lookup one exit: it breaks out to the code below, which
    // reports the missing ID by its resource name.
    missingId: {
      id = R.id.image_karte;
      ImageView imageKarte = ViewBindings.findChildViewById(rootView, id);
      if (imageKarte == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutKarteImageBinding((ConstraintLayout) rootView, imageKarte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
