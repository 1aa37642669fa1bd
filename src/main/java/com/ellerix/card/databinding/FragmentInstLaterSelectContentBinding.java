/*
 * Binds the fragment_inst_later_select_content layout, whose LinearLayout root holds a Spinner and
 * five TextViews, into an object with final fields. It follows the same flow as the larger select
 * binding: the inflate overloads lead to bind, bind finds each child by id in a fixed order, and
 * the private constructor stores what was found.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentInstLaterSelectContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStore;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView textYen;

  /**
   * Private, so each instance comes from bind with every view already checked for null.
   */
  private FragmentInstLaterSelectContentBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinner, @NonNull TextView textDate, @NonNull TextView textStore,
      @NonNull TextView textType, @NonNull TextView textValue, @NonNull TextView textYen) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.textDate = textDate;
    this.textStore = textStore;
    this.textType = textType;
    this.textValue = textValue;
    this.textYen = textYen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstLaterSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstLaterSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the LinearLayout root itself;
    // when requested, attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_inst_later_select_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstLaterSelectContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if spinner were missing, text_date and the later ids would
    // never be searched and the message would name spinner.
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.text_yen;
      TextView textYen = ViewBindings.findChildViewById(rootView, id);
      if (textYen == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentInstLaterSelectContentBinding((LinearLayout) rootView, spinner, textDate,
          textStore, textType, textValue, textYen);
    }
    // Reached only after a break, so id is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
