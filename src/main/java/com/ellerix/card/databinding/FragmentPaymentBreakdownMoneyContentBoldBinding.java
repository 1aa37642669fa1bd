/*
 * Typed handle for the bold variant of a money row. It has the same shape as the plain row, a
 * title and an amount TextView filled from contentTitle and contentValue, but binds
 * R.layout.fragment_payment_breakdown_money_content_bold. A concrete subclass's setters fill the
 * protected fields and the getters read them back. The static inflate and bind methods create or
 * attach the binding, and the non-deprecated ones use the default component.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;

public abstract class FragmentPaymentBreakdownMoneyContentBoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPaymentBreakdownContentBoldAmount;

  @NonNull
  public final TextView textPaymentBreakdownContentBoldTitle;

  /**
   * The getters return these fields directly, so they reflect a value only once a subclass setter
   * has stored it.
   */
  @Bindable
  protected String mContentTitle;

  @Bindable
  protected String mContentValue;

  /**
   * Views arrive amount first, then title; both are TextViews, so the order is all that keeps them
   * apart.
   */
  protected FragmentPaymentBreakdownMoneyContentBoldBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, TextView textPaymentBreakdownContentBoldAmount,
                                                            TextView textPaymentBreakdownContentBoldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPaymentBreakdownContentBoldAmount = textPaymentBreakdownContentBoldAmount;
    this.textPaymentBreakdownContentBoldTitle = textPaymentBreakdownContentBoldTitle;
  }

  public abstract void setContentTitle(@Nullable String contentTitle);

  @Nullable
  public String getContentTitle() {
    return mContentTitle;
  }

  public abstract void setContentValue(@Nullable String contentValue);

  @Nullable
  public String getContentValue() {
    return mContentValue;
  }

  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBoldBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBoldBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the bold row layout and returns its concrete binding; when attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPaymentBreakdownMoneyContentBoldBinding>inflateInternal(inflater, R.layout.fragment_payment_breakdown_money_content_bold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBoldBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
    // Null root with attachToRoot false leaves the row detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentPaymentBreakdownMoneyContentBoldBinding>inflateInternal(inflater, R.layout.fragment_payment_breakdown_money_content_bold, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBoldBinding bind(@NonNull View view,
                                                                     @Nullable Object component) {
    // The cast assumes the view was inflated from the bold row layout; a view from the plain row
    // layout belongs to the other binding type.
    return (FragmentPaymentBreakdownMoneyContentBoldBinding)bind(component, view, R.layout.fragment_payment_breakdown_money_content_bold);
  }
}
