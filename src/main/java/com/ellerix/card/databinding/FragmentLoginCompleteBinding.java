/*
 * Declares the typed view references and the nullable view model slot for the
 * fragment_login_complete layout. Its static factories either inflate that layout or attach to an
 * already inflated view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component overload, and a concrete subclass
 * supplies setViewModel.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.login_complete.LoginCompleteViewModel;

public abstract class FragmentLoginCompleteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnContinueToNotificationSettings;
    @NonNull
    public final ImageView btnToApplicationTop;
    @NonNull
    public final LayoutSkipAuthenticationBinding skipAuthenticationLayout;
    @NonNull
    public final TextView textSkipAuthentication;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    protected LoginCompleteViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
     * view fields are assigned once here and never change afterwards.
     */
    protected FragmentLoginCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnContinueToNotificationSettings, ImageView btnToApplicationTop,
        LayoutSkipAuthenticationBinding skipAuthenticationLayout,
        TextView textSkipAuthentication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueToNotificationSettings = btnContinueToNotificationSettings;
        this.btnToApplicationTop = btnToApplicationTop;
        this.skipAuthenticationLayout = skipAuthenticationLayout;
        this.textSkipAuthentication = textSkipAuthentication;
    }


    public abstract void setViewModel(@Nullable LoginCompleteViewModel viewModel);
    @Nullable
    public LoginCompleteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true; otherwise root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<FragmentLoginCompleteBinding>inflateInternal(inflater, R.layout.fragment_login_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<FragmentLoginCompleteBinding>inflateInternal(inflater, R.layout.fragment_login_complete, null, false, component);
    }

    public static FragmentLoginCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view using the fragment_login_complete layout id, then
        // casts it to this type.
        return (FragmentLoginCompleteBinding)bind(component, view, R.layout.fragment_login_complete);
    }
}
