/*
 * Declares the typed references for the fragment_login_setting layout: a LinearLayout, a decision
 * image button, three FrameLayout rows each with a check image, and two included
 * LayoutKarteImageBinding layouts. It also holds a nullable LoginSettingViewModel that a concrete
 * subclass sets through setViewModel. The static factories inflate the layout or bind an existing
 * view, passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.login_setting.LoginSettingViewModel;

public abstract class FragmentLoginSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backgraund;
    @NonNull
    public final ImageView btnDecision;
    @NonNull
    public final FrameLayout btnLoginSettingAuid;
    @NonNull
    public final FrameLayout btnLoginSettingAuto;
    @NonNull
    public final FrameLayout btnLoginSettingBiometric;
    @NonNull
    public final ImageView checkAuidLogin;
    @NonNull
    public final ImageView checkAutoLogin;
    @NonNull
    public final ImageView checkBiometricLogin;
    @NonNull
    public final LayoutKarteImageBinding layoutKarteLoginSettingBottom;
    @NonNull
    public final LayoutKarteImageBinding layoutKarteLoginSettingTop;

    /**
     * Set through the subclass's setViewModel and returned by getViewModel; it stays null until a
     * view model is set.
     */
    @Bindable
    protected LoginSettingViewModel mViewModel;

    /**
     * Each reference is final and assigned once, so removing or renaming one of these views means
     * changing this constructor and every caller of it together.
     */
    protected FragmentLoginSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout backgraund, ImageView btnDecision,
        FrameLayout btnLoginSettingAuid, FrameLayout btnLoginSettingAuto,
        FrameLayout btnLoginSettingBiometric, ImageView checkAuidLogin,
        ImageView checkAutoLogin, ImageView checkBiometricLogin,
        LayoutKarteImageBinding layoutKarteLoginSettingBottom,
        LayoutKarteImageBinding layoutKarteLoginSettingTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgraund = backgraund;
        this.btnDecision = btnDecision;
        this.btnLoginSettingAuid = btnLoginSettingAuid;
        this.btnLoginSettingAuto = btnLoginSettingAuto;
        this.btnLoginSettingBiometric = btnLoginSettingBiometric;
        this.checkAuidLogin = checkAuidLogin;
        this.checkAutoLogin = checkAutoLogin;
        this.checkBiometricLogin = checkBiometricLogin;
        this.layoutKarteLoginSettingBottom = layoutKarteLoginSettingBottom;
        this.layoutKarteLoginSettingTop = layoutKarteLoginSettingTop;
    }


    public abstract void setViewModel(@Nullable LoginSettingViewModel viewModel);
    @Nullable
    public LoginSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is attached only when attachToRoot is true; otherwise a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentLoginSettingBinding>inflateInternal(inflater, R.layout.fragment_login_setting, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<FragmentLoginSettingBinding>inflateInternal(inflater, R.layout.fragment_login_setting, null, false, component);
    }

    public static FragmentLoginSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view using the fragment_login_setting layout id, then
        // casts it to this type.
        return (FragmentLoginSettingBinding)bind(component, view, R.layout.fragment_login_setting);
    }
}
