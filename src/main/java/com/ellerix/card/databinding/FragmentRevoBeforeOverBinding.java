/*
 * Binds the fragment_revo_before_over layout to typed view fields. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up six required children by id and passes them
 * to the private constructor. bind also works on a tree inflated elsewhere, as long as its root is
 * a ConstraintLayout that holds all six ids. The resulting object only holds view references and
 * keeps no other state.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentRevoBeforeOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBtnCancel;

  @NonNull
  public final ImageView imgBtnToConfirmation;

  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final TextView textOverValue;

  @NonNull
  public final TextView textPaymentDate;

  @NonNull
  public final TextView textStatementCount;

  private FragmentRevoBeforeOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBtnCancel, @NonNull ImageView imgBtnToConfirmation,
      @NonNull ConstraintLayout layoutNotes, @NonNull TextView textOverValue,
      @NonNull TextView textPaymentDate, @NonNull TextView textStatementCount) {
    this.rootView = rootView;
    this.imgBtnCancel = imgBtnCancel;
    this.imgBtnToConfirmation = imgBtnToConfirmation;
    this.layoutNotes = layoutNotes;
    this.textOverValue = textOverValue;
    this.textPaymentDate = textPaymentDate;
    this.textStatementCount = textStatementCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevoBeforeOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevoBeforeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // with addView afterward, which needs parent to be non-null. Passing parent here still lets
    // the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_revo_before_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevoBeforeOverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_btn_cancel;
      ImageView imgBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCancel == null) {
        break missingId;
      }

      id = R.id.img_btn_to_confirmation;
      ImageView imgBtnToConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnToConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_notes;
      ConstraintLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.text_over_value;
      TextView textOverValue = ViewBindings.findChildViewById(rootView, id);
      if (textOverValue == null) {
        break missingId;
      }

      id = R.id.text_payment_date;
      TextView textPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDate == null) {
        break missingId;
      }

      id = R.id.text_statement_count;
      TextView textStatementCount = ViewBindings.findChildViewById(rootView, id);
      if (textStatementCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentRevoBeforeOverBinding((ConstraintLayout) rootView, imgBtnCancel,
          imgBtnToConfirmation, layoutNotes, textOverValue, textPaymentDate, textStatementCount);
    }
    // id still holds the lookup that failed. For example, if text_over_value is absent, the
    // message carries the full resource name of that id, and text_payment_date and
    // text_statement_count are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
