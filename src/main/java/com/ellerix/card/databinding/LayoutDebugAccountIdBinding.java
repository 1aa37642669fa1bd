/*
 * Binds the layout_debug_account_id layout, a LinearLayout root, to final fields for its input
 * controls: one button, one text field, one switch and four spinners. The inflate overloads
 * inflate the layout and hand it to bind. bind checks the seven children in order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class LayoutDebugAccountIdBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, which bind casts to after the children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button debugBtnAccountId;

  @NonNull
  public final Spinner debugDeleteTokenErrorSpinner;

  @NonNull
  public final EditText debugEditAccountId;

  @NonNull
  public final Spinner debugFatalErrorSpinner;

  @NonNull
  public final Spinner debugInternalErrorSpinner;

  @NonNull
  public final Switch debugNavigationSwitch;

  @NonNull
  public final Spinner debugTopErrorSpinner;

  /**
   * Only bind constructs instances, after null-checking each view, so callers can use every field
   * without checks.
   */
  private LayoutDebugAccountIdBinding(@NonNull LinearLayout rootView,
      @NonNull Button debugBtnAccountId, @NonNull Spinner debugDeleteTokenErrorSpinner,
      @NonNull EditText debugEditAccountId, @NonNull Spinner debugFatalErrorSpinner,
      @NonNull Spinner debugInternalErrorSpinner, @NonNull Switch debugNavigationSwitch,
      @NonNull Spinner debugTopErrorSpinner) {
    this.rootView = rootView;
    this.debugBtnAccountId = debugBtnAccountId;
    this.debugDeleteTokenErrorSpinner = debugDeleteTokenErrorSpinner;
    this.debugEditAccountId = debugEditAccountId;
    this.debugFatalErrorSpinner = debugFatalErrorSpinner;
    this.debugInternalErrorSpinner = debugInternalErrorSpinner;
    this.debugNavigationSwitch = debugNavigationSwitch;
    this.debugTopErrorSpinner = debugTopErrorSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugAccountIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout parameters from XML are not applied, and the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugAccountIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root, not the parent, even when the
    // caller asks to attach.
    View root = inflater.inflate(R.layout.layout_debug_account_id, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugAccountIdBinding bind(@NonNull View rootView) {
    // Kept in step with each lookup so the id of the first absent view survives the break.
    int id;
    // A failed lookup leaves this labeled block without reaching the constructor; e.g. if only
    // debug_navigation_switch is absent, the five earlier lookups succeed, then the break fires
    // and that id is reported.
    missingId: {
      id = R.id.debug_btn_account_id;
      Button debugBtnAccountId = ViewBindings.findChildViewById(rootView, id);
      if (debugBtnAccountId == null) {
        break missingId;
      }

      id = R.id.debug_delete_token_error_spinner;
      Spinner debugDeleteTokenErrorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugDeleteTokenErrorSpinner == null) {
        break missingId;
      }

      id = R.id.debug_edit_account_id;
      EditText debugEditAccountId = ViewBindings.findChildViewById(rootView, id);
      if (debugEditAccountId == null) {
        break missingId;
      }

      id = R.id.debug_fatal_error_spinner;
      Spinner debugFatalErrorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugFatalErrorSpinner == null) {
        break missingId;
      }

      id = R.id.debug_internal_error_spinner;
      Spinner debugInternalErrorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugInternalErrorSpinner == null) {
        break missingId;
      }

      id = R.id.debug_navigation_switch;
      Switch debugNavigationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugNavigationSwitch == null) {
        break missingId;
      }

      id = R.id.debug_top_error_spinner;
      Spinner debugTopErrorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (debugTopErrorSpinner == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the LinearLayout cast throws ClassCastException
      // for a root of another type.
      return new LayoutDebugAccountIdBinding((LinearLayout) rootView, debugBtnAccountId,
          debugDeleteTokenErrorSpinner, debugEditAccountId, debugFatalErrorSpinner,
          debugInternalErrorSpinner, debugNavigationSwitch, debugTopErrorSpinner);
    }
    // Resolves the int id to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
