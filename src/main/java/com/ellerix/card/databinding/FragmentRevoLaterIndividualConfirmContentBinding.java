/*
 * Declares the data-binding holder for one fragment_revo_later_individual_confirm_content layout:
 * its date, store, user and value text views and their container. It also holds two bindable
 * variables, a UsageDetailPaymentDetailInfo entry and the RevoLaterIndividualConfirmViewModel. The
 * inflate and bind overloads resolve the layout through ViewDataBinding with this layout ID, using
 * DataBindingUtil's default component when none is passed. The setters are left to the concrete
 * subclass that the library creates.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo;
import com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel;

public abstract class FragmentRevoLaterIndividualConfirmContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStore;

  @NonNull
  public final TextView textUser;

  @NonNull
  public final TextView textValue;

  /**
   * Entry whose values this layout shows; it is null until setUsageDetailPaymentDetailInfo is
   * called, and the getter returns it unchanged.
   */
  @Bindable
  protected UsageDetailPaymentDetailInfo mUsageDetailPaymentDetailInfo;

  /**
   * Same model type as the confirm screen's binding, so both bindings can share one instance.
   */
  @Bindable
  protected RevoLaterIndividualConfirmViewModel mViewModel;

  protected FragmentRevoLaterIndividualConfirmContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout2, TextView textDate, TextView textStore,
      TextView textUser, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.textDate = textDate;
    this.textStore = textStore;
    this.textUser = textUser;
    this.textValue = textValue;
  }

  /**
   * Left abstract, so the subclass decides how a new entry reaches the text views.
   */
  public abstract void setUsageDetailPaymentDetailInfo(
      @Nullable UsageDetailPaymentDetailInfo usageDetailPaymentDetailInfo);

  @Nullable
  public UsageDetailPaymentDetailInfo getUsageDetailPaymentDetailInfo() {
    return mUsageDetailPaymentDetailInfo;
  }

  public abstract void setViewModel(@Nullable RevoLaterIndividualConfirmViewModel viewModel);

  @Nullable
  public RevoLaterIndividualConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRevoLaterIndividualConfirmContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualConfirmContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is given, it supplies the layout parameters for the inflated view even if
    // attachToRoot is false.
    return ViewDataBinding.<FragmentRevoLaterIndividualConfirmContentBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_confirm_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRevoLaterIndividualConfirmContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualConfirmContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRevoLaterIndividualConfirmContentBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_confirm_content, null, false, component);
  }

  @NonNull
  public static FragmentRevoLaterIndividualConfirmContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualConfirmContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the top of fragment_revo_later_individual_confirm_content for this cast to
    // hold.
    return (FragmentRevoLaterIndividualConfirmContentBinding)bind(component, view, R.layout.fragment_revo_later_individual_confirm_content);
  }
}
