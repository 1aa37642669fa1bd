/*
 * Declares the bound views and the view model slot for the tutorial layout, which holds a
 * ViewPager2 with next and skip buttons, and offers static factories that inflate or bind it. A
 * subclass implements setViewModel and passes the located views and its observable slot count to
 * the constructor.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellerix.card.R;
import com.ellerix.card.ui.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ViewPager2 customViewPager;

    @NonNull
    public final TextView textSkipAuthentication;

    @NonNull
    public final Button toNextButton;

    @NonNull
    public final Button toSkipButton;

    /**
     * The subclass stores the view model here, and getViewModel returns whatever was last set,
     * possibly null.
     */
    @Bindable
    protected TutorialViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass tracks.
     */
    protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, ViewPager2 customViewPager,
        TextView textSkipAuthentication, Button toNextButton, Button toSkipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.customViewPager = customViewPager;
        this.textSkipAuthentication = textSkipAuthentication;
        this.toNextButton = toNextButton;
        this.toSkipButton = toSkipButton;
    }

    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

    @Nullable
    public TutorialViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Factories without a component argument delegate to the deprecated ones with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, leaving the caller to attach the root.
     */
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view, and the cast assumes that view came from fragment_tutorial.
     */
    @NonNull
    @Deprecated
    public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
    }
}
