/*
 * Holds direct references to the four views of the tutorial page layout and checks on bind that
 * each one exists. bind looks the views up in order and stops at the first missing one, reporting
 * its resource name. inflate builds the layout and then calls bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentTutorialBaseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView tuDot;

  @NonNull
  public final ImageView tuImg;

  @NonNull
  public final TextView tuText;

  private FragmentTutorialBaseBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView tuDot, @NonNull ImageView tuImg, @NonNull TextView tuText) {
    this.rootView = rootView;
    this.card = card;
    this.tuDot = tuDot;
    this.tuImg = tuImg;
    this.tuText = tuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the new root itself. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, so the error
    // names the first missing view. Example: if card exists but tuDot does not, id is R.id.tuDot
    // when the block is left.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tuDot;
      ImageView tuDot = ViewBindings.findChildViewById(rootView, id);
      if (tuDot == null) {
        break missingId;
      }

      id = R.id.tuImg;
      ImageView tuImg = ViewBindings.findChildViewById(rootView, id);
      if (tuImg == null) {
        break missingId;
      }

      id = R.id.tuText;
      TextView tuText = ViewBindings.findChildViewById(rootView, id);
      if (tuText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentTutorialBaseBinding((LinearLayout) rootView, card, tuDot, tuImg, tuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
