/*
 * Typed handle for one labelled money row: a title TextView and an amount TextView, filled from
 * two string variables. The concrete FragmentPaymentBreakdownMoneyContentBindingImpl receives both
 * views, stores the strings in the protected fields through its setters and writes them into the
 * TextViews on the next rebind. Instances are obtained through the static inflate and bind
 * methods.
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

public abstract class FragmentPaymentBreakdownMoneyContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPaymentBreakdownContentAmount;

  @NonNull
  public final TextView textPaymentBreakdownContentTitle;

  /**
   * The getters return these fields directly, so a value is visible right after its setter runs,
   * even before the views have been rebound.
   */
  @Bindable
  protected String mContentTitle;

  @Bindable
  protected String mContentValue;

  /**
   * Views arrive amount first, then title; both are TextViews, so swapping them would compile but
   * put the amount in the title view.
   */
  protected FragmentPaymentBreakdownMoneyContentBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, TextView textPaymentBreakdownContentAmount,
                                                        TextView textPaymentBreakdownContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPaymentBreakdownContentAmount = textPaymentBreakdownContentAmount;
    this.textPaymentBreakdownContentTitle = textPaymentBreakdownContentTitle;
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
  public static FragmentPaymentBreakdownMoneyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBreakdownMoneyContentBinding>inflateInternal(inflater, R.layout.fragment_payment_breakdown_money_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false leaves the row detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentPaymentBreakdownMoneyContentBinding>inflateInternal(inflater, R.layout.fragment_payment_breakdown_money_content, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownMoneyContentBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_breakdown_money_content.
    return (FragmentPaymentBreakdownMoneyContentBinding)bind(component, view, R.layout.fragment_payment_breakdown_money_content);
  }
}
