/*
 * Data-binding class for fragment_login. Unlike the ViewBinding classes, it extends
 * ViewDataBinding and carries a LoginViewModel variable in addition to its view references. The
 * constructor takes views that are already resolved and hands the root and local field count to
 * ViewDataBinding. Instances come from the static inflate and bind methods, which delegate to
 * ViewDataBinding with a binding component. Setting the model is left abstract, while getViewModel
 * reads the mViewModel field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutLoginTrouble;

  @NonNull
  public final ImageView loginByAuId;

  @NonNull
  public final ImageView loginByBiometricAuthentication;

  /**
   * Holds a nested binding object for an included layout rather than a plain view.
   */
  @NonNull
  public final LayoutSkipAuthenticationBinding skipAuthenticationLayout;

  @NonNull
  public final TextView textLoginTrouble;

  @NonNull
  public final TextView textSkipAuthentication;

  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutButtons, ConstraintLayout layoutLoginTrouble, ImageView loginByAuId,
      ImageView loginByBiometricAuthentication,
      LayoutSkipAuthenticationBinding skipAuthenticationLayout, TextView textLoginTrouble,
      TextView textSkipAuthentication) {
    // Root view, binding component and local field count go straight to ViewDataBinding, which
    // owns them from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtons = layoutButtons;
    this.layoutLoginTrouble = layoutLoginTrouble;
    this.loginByAuId = loginByAuId;
    this.loginByBiometricAuthentication = loginByBiometricAuthentication;
    this.skipAuthenticationLayout = skipAuthenticationLayout;
    this.textLoginTrouble = textLoginTrouble;
    this.textSkipAuthentication = textSkipAuthentication;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil's default component; the deprecated ones
   * accept a component directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachToRoot itself, unlike the ViewBinding classes, which inflate
    // detached and call addView manually.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root into a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the fragment_login layout id and casts the result
    // to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
