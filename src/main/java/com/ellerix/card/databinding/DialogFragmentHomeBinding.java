/*
 * Binds the dialog_fragment_home layout, a LinearLayout, to six typed image and text fields.
 * inflate inflates without attaching, optionally adds the root to the parent, and delegates to
 * bind. bind resolves the six ids in order and either returns a full holder or throws with the
 * resource name of the missing id. Every field is final, so a dialog can keep one holder for as
 * long as its view lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellerix.card.R;

public final class DialogFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageSettingStateTag;

  /**
   * layoutBtn is typed as ImageView, so the view with id layout_btn must be an ImageView or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView layoutBtn;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final TextView textTitle;

  private DialogFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose, @NonNull ImageView imageIcon, @NonNull ImageView imageSettingStateTag, @NonNull ImageView layoutBtn, @NonNull TextView textExplanation, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageIcon = imageIcon;
    this.imageSettingStateTag = imageSettingStateTag;
    this.layoutBtn = layoutBtn;
    this.textExplanation = textExplanation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root gets no parent layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and reaches the throw with id still set to the lookup that
    // failed. For example, if image_icon is absent, the message names image_icon and the remaining
    // four ids are never checked.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_setting_state_tag;
      ImageView imageSettingStateTag = ViewBindings.findChildViewById(rootView, id);
      if (imageSettingStateTag == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ImageView layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only the root is cast to LinearLayout. None of the six fields can be the root itself,
      // because findChildViewById searches below it.
      return new DialogFragmentHomeBinding((LinearLayout) rootView, imageClose, imageIcon, imageSettingStateTag, layoutBtn, textExplanation, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // It throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
