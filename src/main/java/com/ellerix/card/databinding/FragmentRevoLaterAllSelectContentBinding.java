/*
 * Binds one fragment_revo_later_all_select_content layout, whose root is a LinearLayout holding
 * four TextViews. inflate creates a fresh tree and bind looks up the four ids in order, returning
 * a binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Each inflate call yields a new tree and a new binding, so repeated inflation gives
 * independent objects.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * The constructor is private, so instances come only through bind or inflate.
 */
public final class FragmentRevoLaterAllSelectContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStore;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textValue;

  private FragmentRevoLaterAllSelectContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDate, @NonNull TextView textStore, @NonNull TextView textType,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textStore = textStore;
    this.textType = textType;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout here; bind casts to it, so another root type fails with
    // ClassCastException.
    return rootView;
  }

  @NonNull
  public static FragmentRevoLaterAllSelectContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevoLaterAllSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; with attachToParent true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_revo_later_all_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevoLaterAllSelectContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id holding that view's id; reaching the return
    // means all four were found.
    missingId: {
      id = R.id.text_date;
      // text_date and text_value are also ids in fragment_revo_later_all_confirm. The search stays
      // below this rootView, so those views are not picked up.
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

      return new FragmentRevoLaterAllSelectContentBinding((LinearLayout) rootView, textDate,
          textStore, textType, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed id makes the message identify which of the four views was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
