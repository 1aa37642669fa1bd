/*
 * Binds the layout_custom_toolbar layout, rooted in a ConstraintLayout, to fifteen final fields.
 * Fourteen of them are children found by id, and one is the root itself. The inflate overloads
 * inflate the tree and pass it to bind. bind checks each child and constructs the binding only
 * when every one is present. A missing child produces a NullPointerException that names it, so no
 * instance is ever returned with empty fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class LayoutCustomToolbarBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot; it is the same object held in
   * layoutCustomToolbar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout icManagementNumber;

  @NonNull
  public final ConstraintLayout icNews;

  @NonNull
  public final ConstraintLayout icSupport;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageManagementNumber;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final ImageView imageSupport;

  /**
   * Not a separate view: bind fills it with the root itself, so changes made through this field
   * and through getRoot affect the same layout.
   */
  @NonNull
  public final ConstraintLayout layoutCustomToolbar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textManagementNumber;

  @NonNull
  public final TextView textNews;

  @NonNull
  public final TextView textSupport;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; only bind calls it, after each lookup has returned a view, so no field is null.
   */
  private LayoutCustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout icManagementNumber, @NonNull ConstraintLayout icNews,
      @NonNull ConstraintLayout icSupport, @NonNull ImageView imageBack,
      @NonNull ImageView imageClose, @NonNull ImageView imageManagementNumber,
      @NonNull ImageView imageNews, @NonNull ImageView imageSupport,
      @NonNull ConstraintLayout layoutCustomToolbar, @NonNull LinearLayout linearLayout,
      @NonNull TextView textManagementNumber, @NonNull TextView textNews,
      @NonNull TextView textSupport, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.icManagementNumber = icManagementNumber;
    this.icNews = icNews;
    this.icSupport = icSupport;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageManagementNumber = imageManagementNumber;
    this.imageNews = imageNews;
    this.imageSupport = imageSupport;
    this.layoutCustomToolbar = layoutCustomToolbar;
    this.linearLayout = linearLayout;
    this.textManagementNumber = textManagementNumber;
    this.textNews = textNews;
    this.textSupport = textSupport;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters written on the XML root are ignored, and the toolbar is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the toolbar root, which bind requires,
    // rather than the parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path knows which id failed.
    int id;
    // Any absent child breaks to the throw below; checks follow the order listed, so with several
    // absent children, the earliest one is reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ic_management_number;
      ConstraintLayout icManagementNumber = ViewBindings.findChildViewById(rootView, id);
      if (icManagementNumber == null) {
        break missingId;
      }

      id = R.id.ic_news;
      ConstraintLayout icNews = ViewBindings.findChildViewById(rootView, id);
      if (icNews == null) {
        break missingId;
      }

      id = R.id.ic_support;
      ConstraintLayout icSupport = ViewBindings.findChildViewById(rootView, id);
      if (icSupport == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_management_number;
      ImageView imageManagementNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageManagementNumber == null) {
        break missingId;
      }

      id = R.id.image_news;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.image_support;
      ImageView imageSupport = ViewBindings.findChildViewById(rootView, id);
      if (imageSupport == null) {
        break missingId;
      }

      // The root is cast and stored without a lookup, and id is left as is. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before linearLayout and the
      // four text views are even checked.
      ConstraintLayout layoutCustomToolbar = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_management_number;
      TextView textManagementNumber = ViewBindings.findChildViewById(rootView, id);
      if (textManagementNumber == null) {
        break missingId;
      }

      id = R.id.text_news;
      TextView textNews = ViewBindings.findChildViewById(rootView, id);
      if (textNews == null) {
        break missingId;
      }

      id = R.id.text_support;
      TextView textSupport = ViewBindings.findChildViewById(rootView, id);
      if (textSupport == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both the first argument and layoutCustomToolbar are the same root object, so the two
      // fields end up referring to one view.
      return new LayoutCustomToolbarBinding((ConstraintLayout) rootView, constraintLayout,
          icManagementNumber, icNews, icSupport, imageBack, imageClose, imageManagementNumber,
          imageNews, imageSupport, layoutCustomToolbar, linearLayout, textManagementNumber, textNews,
          textSupport, textTitle);
    }
    // Maps the failing id to its resource name, e.g. package:id/image_close, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
