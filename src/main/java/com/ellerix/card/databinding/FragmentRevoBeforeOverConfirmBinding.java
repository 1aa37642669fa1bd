/*
 * Declares the data-binding class for the fragment_revo_before_over_confirm layout: fifteen public
 * view fields plus a bindable RevoBeforeOverConfirmViewModel. The static inflate and bind methods
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the
 * result is cast to this type. They use DataBindingUtil's default component unless one is passed.
 * Callers set the model through setViewModel, which the concrete subclass implements so that
 * assigning it schedules a rebind rather than updating views at once.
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
import com.ellerix.card.ui.revo_before_over_confirm.RevoBeforeOverConfirmViewModel;

public abstract class FragmentRevoBeforeOverConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBtnAboutPayment;

  @NonNull
  public final ImageView imageBtnAboutService;

  @NonNull
  public final ImageView imageBtnAboutUse;

  @NonNull
  public final ImageView imageRevoBeforeConfirmationSpecifiedAmountTitle;

  @NonNull
  public final ImageView imgBtnRevoBeforeConfirmation;

  @NonNull
  public final ImageView imgBtnRevoBeforeConfirmationCheck;

  @NonNull
  public final LinearLayout layoutCloseableAboutPayment;

  @NonNull
  public final LinearLayout layoutCloseableAboutService;

  @NonNull
  public final LinearLayout layoutCloseableAboutUse;

  @NonNull
  public final ConstraintLayout layoutRevoBeforeConfirmationSpecifiedAmountTitle;

  @NonNull
  public final LinearLayout layoutToAvailableLimit;

  @NonNull
  public final TextView textExcessDate;

  @NonNull
  public final TextView textExcessValue;

  @NonNull
  public final TextView textRevoBeforeConfirmationSpecifiedAmountTitle;

  @NonNull
  public final TextView textSpecifiedAmount;

  @Bindable
  protected RevoBeforeOverConfirmViewModel mViewModel;

  protected FragmentRevoBeforeOverConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBtnAboutPayment, ImageView imageBtnAboutService,
      ImageView imageBtnAboutUse, ImageView imageRevoBeforeConfirmationSpecifiedAmountTitle,
      ImageView imgBtnRevoBeforeConfirmation, ImageView imgBtnRevoBeforeConfirmationCheck,
      LinearLayout layoutCloseableAboutPayment, LinearLayout layoutCloseableAboutService,
      LinearLayout layoutCloseableAboutUse,
      ConstraintLayout layoutRevoBeforeConfirmationSpecifiedAmountTitle,
      LinearLayout layoutToAvailableLimit, TextView textExcessDate, TextView textExcessValue,
      TextView textRevoBeforeConfirmationSpecifiedAmountTitle, TextView textSpecifiedAmount) {
    // _localFieldCount tells the base class how many observable fields this binding may track. The
    // subclass passes 2, one per LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBtnAboutPayment = imageBtnAboutPayment;
    this.imageBtnAboutService = imageBtnAboutService;
    this.imageBtnAboutUse = imageBtnAboutUse;
    this.imageRevoBeforeConfirmationSpecifiedAmountTitle = imageRevoBeforeConfirmationSpecifiedAmountTitle;
    this.imgBtnRevoBeforeConfirmation = imgBtnRevoBeforeConfirmation;
    this.imgBtnRevoBeforeConfirmationCheck = imgBtnRevoBeforeConfirmationCheck;
    this.layoutCloseableAboutPayment = layoutCloseableAboutPayment;
    this.layoutCloseableAboutService = layoutCloseableAboutService;
    this.layoutCloseableAboutUse = layoutCloseableAboutUse;
    this.layoutRevoBeforeConfirmationSpecifiedAmountTitle = layoutRevoBeforeConfirmationSpecifiedAmountTitle;
    this.layoutToAvailableLimit = layoutToAvailableLimit;
    this.textExcessDate = textExcessDate;
    this.textExcessValue = textExcessValue;
    this.textRevoBeforeConfirmationSpecifiedAmountTitle = textRevoBeforeConfirmationSpecifiedAmountTitle;
    this.textSpecifiedAmount = textSpecifiedAmount;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   * Views change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable RevoBeforeOverConfirmViewModel viewModel);

  @Nullable
  public RevoBeforeOverConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRevoBeforeOverConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoBeforeOverConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation, optional attachment to parent and creation of the binding all happen inside
    // inflateInternal for this layout id.
    return ViewDataBinding.<FragmentRevoBeforeOverConfirmBinding>inflateInternal(inflater, R.layout.fragment_revo_before_over_confirm, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRevoBeforeOverConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, reached through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoBeforeOverConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached.
    return ViewDataBinding.<FragmentRevoBeforeOverConfirmBinding>inflateInternal(inflater, R.layout.fragment_revo_before_over_confirm, null, false, component);
  }

  @NonNull
  public static FragmentRevoBeforeOverConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoBeforeOverConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_revo_before_over_confirm tree.
    // ViewDataBinding.bind resolves a binding for this layout id, and the result is cast to this
    // class.
    return (FragmentRevoBeforeOverConfirmBinding)bind(component, view, R.layout.fragment_revo_before_over_confirm);
  }
}
