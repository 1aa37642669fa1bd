/*
 * Declares typed access to the views of layout_skip_authentication plus a bindable slot for an
 * ISkipAuthenticationViewModel. Every inflate and bind overload hands off to the data binding
 * library, which builds the concrete subclass for this layout. Overloads without a component
 * argument pass DataBindingUtil's default component, while the deprecated ones take it explicitly.
 * Subclasses must implement setViewModel so that assigning a model also schedules a rebind.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.skip_authentication.ISkipAuthenticationViewModel;

public abstract class LayoutSkipAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextLoginId;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchCompat lolaFlagSwitch;

  @NonNull
  public final TextView textSend;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ISkipAuthenticationViewModel mViewModel;

  protected LayoutSkipAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextLoginId, ImageView imageClose,
      LinearLayout linearLayout, SwitchCompat lolaFlagSwitch, TextView textSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextLoginId = editTextLoginId;
    this.imageClose = imageClose;
    this.linearLayout = linearLayout;
    this.lolaFlagSwitch = lolaFlagSwitch;
    this.textSend = textSend;
  }

  /**
   * Implementations store the model and request a rebind so the views that depend on it refresh.
   */
  public abstract void setViewModel(@Nullable ISkipAuthenticationViewModel viewModel);

  @Nullable
  public ISkipAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSkipAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkipAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout ID, optionally attaching it, and returns the binding for
    // it typed by the explicit type argument.
    return ViewDataBinding.<LayoutSkipAuthenticationBinding>inflateInternal(inflater, R.layout.layout_skip_authentication, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSkipAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkipAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSkipAuthenticationBinding>inflateInternal(inflater, R.layout.layout_skip_authentication, null, false, component);
  }

  @NonNull
  public static LayoutSkipAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSkipAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout ID to its binding class and builds it over the existing
    // view, and the result is cast to this abstract type.
    return (LayoutSkipAuthenticationBinding)bind(component, view, R.layout.layout_skip_authentication);
  }
}
