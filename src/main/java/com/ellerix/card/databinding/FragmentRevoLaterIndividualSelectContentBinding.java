/*
 * Declares the abstract binding for one row layout of the individual-select list. It holds the
 * row's checkbox, root LinearLayout and four text views, plus three bindable variables (a detail
 * info item, the screen view model and the row index) whose setters a concrete subclass provides.
 * Static inflate and bind methods create instances from
 * R.layout.fragment_revo_later_individual_select_content. The overloads that take an explicit
 * component are deprecated, and the others pass DataBindingUtil's default component.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo;
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel;

public abstract class FragmentRevoLaterIndividualSelectContentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutContentRoot;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStore;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textValue;

  /**
   * These bindable fields are filled by the subclass setters, and the getters below return them as
   * stored.
   */
  @Bindable
  protected UsageDetailPaymentDetailInfo mUsageDetailPaymentDetailInfo;

  @Bindable
  protected RevoLaterIndividualSelectViewModel mViewModel;

  /**
   * Holds 0 until setIndex is called, because it is a primitive int.
   */
  @Bindable
  protected int mIndex;

  /**
   * The local field count comes from the subclass, which decides how many observable fields it
   * watches.
   */
  protected FragmentRevoLaterIndividualSelectContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox checkbox, LinearLayout layoutContentRoot,
      TextView textDate, TextView textStore, TextView textType, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.layoutContentRoot = layoutContentRoot;
    this.textDate = textDate;
    this.textStore = textStore;
    this.textType = textType;
    this.textValue = textValue;
  }

  public abstract void setUsageDetailPaymentDetailInfo(
      @Nullable UsageDetailPaymentDetailInfo usageDetailPaymentDetailInfo);

  @Nullable
  public UsageDetailPaymentDetailInfo getUsageDetailPaymentDetailInfo() {
    return mUsageDetailPaymentDetailInfo;
  }

  public abstract void setViewModel(@Nullable RevoLaterIndividualSelectViewModel viewModel);

  @Nullable
  public RevoLaterIndividualSelectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static FragmentRevoLaterIndividualSelectContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualSelectContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRevoLaterIndividualSelectContentBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_select_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRevoLaterIndividualSelectContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualSelectContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached, and no
    // parent layout parameters are applied to its root.
    return ViewDataBinding.<FragmentRevoLaterIndividualSelectContentBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_select_content, null, false, component);
  }

  @NonNull
  public static FragmentRevoLaterIndividualSelectContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualSelectContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this row layout.
    return (FragmentRevoLaterIndividualSelectContentBinding)bind(component, view, R.layout.fragment_revo_later_individual_select_content);
  }
}
