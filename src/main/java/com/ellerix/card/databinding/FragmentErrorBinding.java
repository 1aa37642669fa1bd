/*
 * Binds the fragment_error layout, a ScrollView holding a home image button, two LinearLayout
 * buttons and an error message text, to final fields. inflate loads the layout detached and passes
 * it to bind. bind resolves the four ids in order and returns a complete holder, or throws a
 * NullPointerException naming the first absent id.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellerix.card.R;

/**
 * The fields are public and final, so a fragment reads them directly and cannot replace them after
 * bind.
 */
public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgBtnHome;

  @NonNull
  public final LinearLayout layoutBtnMemberSite;

  @NonNull
  public final LinearLayout layoutBtnTop;

  @NonNull
  public final TextView textErrorMessage;

  private FragmentErrorBinding(@NonNull ScrollView rootView, @NonNull ImageView imgBtnHome, @NonNull LinearLayout layoutBtnMemberSite, @NonNull LinearLayout layoutBtnTop, @NonNull TextView textErrorMessage) {
    this.rootView = rootView;
    this.imgBtnHome = imgBtnHome;
    this.layoutBtnMemberSite = layoutBtnMemberSite;
    this.layoutBtnTop = layoutBtnTop;
    this.textErrorMessage = textErrorMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so it is added at most once and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup. For example, if img_btn_home and
    // layout_btn_member_site exist but layout_btn_top does not, the break leaves id at
    // layout_btn_top and text_error_message is never looked up.
    missingId: {
      id = R.id.img_btn_home;
      ImageView imgBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnHome == null) {
        break missingId;
      }

      id = R.id.layout_btn_member_site;
      LinearLayout layoutBtnMemberSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnMemberSite == null) {
        break missingId;
      }

      id = R.id.layout_btn_top;
      LinearLayout layoutBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnTop == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      // The root is cast to ScrollView, while the four children come from findChildViewById, which
      // searches only below the root.
      return new FragmentErrorBinding((ScrollView) rootView, imgBtnHome, layoutBtnMemberSite, layoutBtnTop, textErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
