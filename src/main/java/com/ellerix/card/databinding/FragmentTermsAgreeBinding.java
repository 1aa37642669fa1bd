/*
 * Declares the bound views and the view model slot for the terms-agreement layout, plus static
 * factories that inflate or bind it. A subclass supplies setViewModel and fills the view fields
 * through this constructor, which passes its observable slot count on to the base class.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.terms_agree.TermsAgreeViewModel;

public abstract class FragmentTermsAgreeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstLine;

    @NonNull
    public final ImageView imgBtnAgree;

    @NonNull
    public final ImageView imgBtnCheckbox;

    @NonNull
    public final ConstraintLayout layoutPrivacyPolicy;

    /**
     * This is nullable because it wraps an included layout's binding, which the subclass creates
     * only when that view is present.
     */
    @Nullable
    public final ProgressBarBinding progressBar;

    @NonNull
    public final TextView textPrivacyPolicy;

    @NonNull
    public final WebView webView;

    /**
     * The subclass's executeBindings reads this field. Setting it through setViewModel is what
     * requests the rebind.
     */
    @Bindable
    protected TermsAgreeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values the subclass tracks.
     */
    protected FragmentTermsAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView firstLine, ImageView imgBtnAgree, ImageView imgBtnCheckbox,
        ConstraintLayout layoutPrivacyPolicy, ProgressBarBinding progressBar,
        TextView textPrivacyPolicy, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLine = firstLine;
        this.imgBtnAgree = imgBtnAgree;
        this.imgBtnCheckbox = imgBtnCheckbox;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.progressBar = progressBar;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable TermsAgreeViewModel viewModel);

    @Nullable
    public TermsAgreeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Factories without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentTermsAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTermsAgreeBinding>inflateInternal(inflater, R.layout.fragment_terms_agree, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTermsAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentTermsAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTermsAgreeBinding>inflateInternal(inflater, R.layout.fragment_terms_agree, null, false, component);
    }

    @NonNull
    public static FragmentTermsAgreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view, and the cast assumes that view was inflated from
     * fragment_terms_agree.
     */
    @NonNull
    @Deprecated
    public static FragmentTermsAgreeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTermsAgreeBinding)bind(component, view, R.layout.fragment_terms_agree);
    }
}
