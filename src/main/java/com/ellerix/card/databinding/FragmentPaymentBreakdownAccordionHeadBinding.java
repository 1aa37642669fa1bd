/*
 * Declares the binding for the payment breakdown accordion header: it exposes the header's toggle
 * image and title text as fields and holds three bindable variables, the title, a PaymentInfoType
 * and a PaymentBreakdownViewModel. Subclasses implement the three setters and do the actual view
 * updates, while the getters only return the stored fields. The static inflate and bind methods
 * create or attach a binding for the fragment_payment_breakdown_accordion_head layout, using the
 * default DataBindingUtil component when none is given.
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
import com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel;
import com.ellerix.card.ui.payment_breakdown.PaymentInfoType;

public abstract class FragmentPaymentBreakdownAccordionHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBtnAccordion;
    @NonNull
    public final TextView textAccordionTitle;
    @Bindable
    protected String mAccordionTitle;
    @Bindable
    protected PaymentInfoType mPaymentInfoType;
    @Bindable
    protected PaymentBreakdownViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class to size its table of observed objects; the two
     * views arrive already resolved from the caller.
     */
    protected FragmentPaymentBreakdownAccordionHeadBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgBtnAccordion, TextView textAccordionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBtnAccordion = imgBtnAccordion;
        this.textAccordionTitle = textAccordionTitle;
    }

    /**
     * Setters are abstract so the subclass can record which variable changed and schedule a
     * rebind.
     */
    public abstract void setAccordionTitle(@Nullable String accordionTitle);

    public abstract void setPaymentInfoType(@Nullable PaymentInfoType paymentInfoType);

    public abstract void setViewModel(@Nullable PaymentBreakdownViewModel viewModel);

    @Nullable
    public PaymentBreakdownViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public PaymentInfoType getPaymentInfoType() {
        return mPaymentInfoType;
    }

    @Nullable
    public String getAccordionTitle() {
        return mAccordionTitle;
    }

    @NonNull
    public static FragmentPaymentBreakdownAccordionHeadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBreakdownAccordionHeadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentPaymentBreakdownAccordionHeadBinding>inflateInternal(
                inflater, R.layout.fragment_payment_breakdown_accordion_head, root, attachToRoot,
                component);
    }

    @NonNull
    public static FragmentPaymentBreakdownAccordionHeadBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBreakdownAccordionHeadBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentPaymentBreakdownAccordionHeadBinding>inflateInternal(
                inflater, R.layout.fragment_payment_breakdown_accordion_head, null, false,
                component);
    }

    @NonNull
    public static FragmentPaymentBreakdownAccordionHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentBreakdownAccordionHeadBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from this layout; the library's result is cast to this
        // type.
        return (FragmentPaymentBreakdownAccordionHeadBinding)bind(component, view, R.layout.fragment_payment_breakdown_accordion_head);
    }
}
