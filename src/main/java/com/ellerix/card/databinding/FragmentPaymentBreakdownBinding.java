/*
 * Declares the typed handle for the payment breakdown screen's layout. It holds one final field
 * per view with an id, several of which are nested bindings for included sub-layouts such as the
 * accordion heads and money rows, plus five bindable variables. The static inflate and bind
 * methods give the layout resource to the data binding library, which builds the concrete
 * subclass; that subclass's constructor passes every resolved view here once. Callers then set the
 * view model, payment info type and text variables through the abstract setters, and read them
 * back through getters that return the protected fields.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel;
import com.ellerix.card.ui.payment_breakdown.PaymentInfoType;

/**
 * Abstract: the setters for the five variables are left to a concrete subclass, while this class
 * keeps the view references, the getters and the static factories.
 */
public abstract class FragmentPaymentBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cachingServiceTitle;

  @NonNull
  public final CardView cardCashingButton;

  @NonNull
  public final ImageView imgBtnNormalChangePayment;

  @NonNull
  public final ImageView imgTonguing;

  /**
   * Accordion heads are nested bindings of an included layout, so their own views are reached
   * through this object; the ...Detail LinearLayout with the same section name (bonus,
   * installment, normal, revo) holds that section's body.
   */
  @NonNull
  public final FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionBonus;

  @NonNull
  public final LinearLayout layoutAccordionBonusDetail;

  @NonNull
  public final FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionInstallment;

  @NonNull
  public final LinearLayout layoutAccordionInstallmentDetail;

  @NonNull
  public final FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionNormal;

  @NonNull
  public final LinearLayout layoutAccordionNormalDetail;

  @NonNull
  public final FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionRevo;

  @NonNull
  public final LinearLayout layoutAccordionRevoDetail;

  @NonNull
  public final LinearLayout layoutAdvancePayment;

  /**
   * Money rows use two binding types, the bold one and the plain one. Both expose a title and an
   * amount TextView plus contentTitle and contentValue variables, so a row is filled by setting
   * those two strings on its binding.
   */
  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBoldBinding layoutBonusBalance;

  @NonNull
  public final CardView layoutCaching;

  /**
   * layoutHas...Existence and layoutNo...Existence are paired containers for the cases with and
   * without data; nothing in this class switches between them, it only holds the views.
   */
  @NonNull
  public final LinearLayout layoutHasDetailInfoExistence;

  @NonNull
  public final LinearLayout layoutHasPaymentInfoExistence;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBoldBinding layoutInstallmentAfterPaymentBalance;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBoldBinding layoutInstallmentBalance;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBinding layoutInstallmentBeforeMonthBalance;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBoldBinding layoutInstallmentBilledAmount;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBinding layoutInstallmentNewUsageAmount;

  /**
   * Both karte image fields share the LayoutKarteImageBinding type, so the same included layout
   * appears at the top and the bottom, each with its own binding instance.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKartePaymentBreakdownBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKartePaymentBreakdownTop;

  @NonNull
  public final LinearLayout layoutNoDetailInfoExistence;

  @NonNull
  public final LinearLayout layoutNoPaymentInfoExistence;

  @NonNull
  public final ScrollView layoutPaymentBreakdownBaseView;

  @NonNull
  public final LinearLayout layoutPaymentDate;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBoldBinding layoutRevoAfterPaymentBalance;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBoldBinding layoutRevoBalance;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBinding layoutRevoBeforeMonthBalance;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBoldBinding layoutRevoBilledAmount;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBinding layoutRevoCommission;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBinding layoutRevoNewUsageAmount;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBinding layoutRevoOverLimit;

  @NonNull
  public final FragmentPaymentBreakdownMoneyContentBinding layoutRevoPrincipal;

  /**
   * A nested binding, not a ProgressBar widget, so its views are reached through its own fields.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textAdvancePaymentAmount;

  @NonNull
  public final TextView textBilledAmount;

  @NonNull
  public final TextView textBonusScheduledBillingMonth;

  @NonNull
  public final TextView textLinkCheckCachingDetail;

  @NonNull
  public final TextView textLinkCheckPaymentSchedule;

  @NonNull
  public final TextView textNoPayment;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentBreakdownPaymentDate;

  @NonNull
  public final TextView textPaymentOver2month;

  @NonNull
  public final TextView textPaymentTotal;

  @NonNull
  public final TextView textPaymentYearMonth;

  @NonNull
  public final TextView textPointInTime;

  @Bindable
  protected String mAccordionTitle;

  @Bindable
  protected String mContentTitle;

  @Bindable
  protected String mContentValue;

  @Bindable
  protected PaymentInfoType mPaymentInfoType;

  @Bindable
  protected PaymentBreakdownViewModel mViewModel;

  /**
   * Called by the concrete subclass with views already resolved from the inflated layout.
   * Arguments are positional and many share a type (LinearLayout, TextView, the money row
   * bindings), so a swapped pair would still compile and wire the wrong view.
   */
  protected FragmentPaymentBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout cachingServiceTitle, CardView cardCashingButton, ImageView imgBtnNormalChangePayment,
                                            ImageView imgTonguing,
                                            FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionBonus,
                                            LinearLayout layoutAccordionBonusDetail,
                                            FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionInstallment,
                                            LinearLayout layoutAccordionInstallmentDetail,
                                            FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionNormal,
                                            LinearLayout layoutAccordionNormalDetail,
                                            FragmentPaymentBreakdownAccordionHeadBinding layoutAccordionRevo,
                                            LinearLayout layoutAccordionRevoDetail, LinearLayout layoutAdvancePayment,
                                            FragmentPaymentBreakdownMoneyContentBoldBinding layoutBonusBalance,
                                            CardView layoutCaching, LinearLayout layoutHasDetailInfoExistence,
                                            LinearLayout layoutHasPaymentInfoExistence,
                                            FragmentPaymentBreakdownMoneyContentBoldBinding layoutInstallmentAfterPaymentBalance,
                                            FragmentPaymentBreakdownMoneyContentBoldBinding layoutInstallmentBalance,
                                            FragmentPaymentBreakdownMoneyContentBinding layoutInstallmentBeforeMonthBalance,
                                            FragmentPaymentBreakdownMoneyContentBoldBinding layoutInstallmentBilledAmount,
                                            FragmentPaymentBreakdownMoneyContentBinding layoutInstallmentNewUsageAmount,
                                            LayoutKarteImageBinding layoutKartePaymentBreakdownBottom,
                                            LayoutKarteImageBinding layoutKartePaymentBreakdownTop,
                                            LinearLayout layoutNoDetailInfoExistence,
                                            LinearLayout layoutNoPaymentInfoExistence, ScrollView layoutPaymentBreakdownBaseView,
                                            LinearLayout layoutPaymentDate,
                                            FragmentPaymentBreakdownMoneyContentBoldBinding layoutRevoAfterPaymentBalance,
                                            FragmentPaymentBreakdownMoneyContentBoldBinding layoutRevoBalance,
                                            FragmentPaymentBreakdownMoneyContentBinding layoutRevoBeforeMonthBalance,
                                            FragmentPaymentBreakdownMoneyContentBoldBinding layoutRevoBilledAmount,
                                            FragmentPaymentBreakdownMoneyContentBinding layoutRevoCommission,
                                            FragmentPaymentBreakdownMoneyContentBinding layoutRevoNewUsageAmount,
                                            FragmentPaymentBreakdownMoneyContentBinding layoutRevoOverLimit,
                                            FragmentPaymentBreakdownMoneyContentBinding layoutRevoPrincipal,
                                            ProgressBarBinding progressBar, TextView textAdvancePaymentAmount,
                                            TextView textBilledAmount, TextView textBonusScheduledBillingMonth,
                                            TextView textLinkCheckCachingDetail, TextView textLinkCheckPaymentSchedule,
                                            TextView textNoPayment, TextView textPaymentAmount,
                                            TextView textPaymentBreakdownPaymentDate, TextView textPaymentOver2month,
                                            TextView textPaymentTotal, TextView textPaymentYearMonth, TextView textPointInTime) {
    // Hands the binding component, the root view and the count of locally observed fields to
    // ViewDataBinding before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cachingServiceTitle = cachingServiceTitle;
    this.cardCashingButton = cardCashingButton;
    this.imgBtnNormalChangePayment = imgBtnNormalChangePayment;
    this.imgTonguing = imgTonguing;
    this.layoutAccordionBonus = layoutAccordionBonus;
    this.layoutAccordionBonusDetail = layoutAccordionBonusDetail;
    this.layoutAccordionInstallment = layoutAccordionInstallment;
    this.layoutAccordionInstallmentDetail = layoutAccordionInstallmentDetail;
    this.layoutAccordionNormal = layoutAccordionNormal;
    this.layoutAccordionNormalDetail = layoutAccordionNormalDetail;
    this.layoutAccordionRevo = layoutAccordionRevo;
    this.layoutAccordionRevoDetail = layoutAccordionRevoDetail;
    this.layoutAdvancePayment = layoutAdvancePayment;
    this.layoutBonusBalance = layoutBonusBalance;
    this.layoutCaching = layoutCaching;
    this.layoutHasDetailInfoExistence = layoutHasDetailInfoExistence;
    this.layoutHasPaymentInfoExistence = layoutHasPaymentInfoExistence;
    this.layoutInstallmentAfterPaymentBalance = layoutInstallmentAfterPaymentBalance;
    this.layoutInstallmentBalance = layoutInstallmentBalance;
    this.layoutInstallmentBeforeMonthBalance = layoutInstallmentBeforeMonthBalance;
    this.layoutInstallmentBilledAmount = layoutInstallmentBilledAmount;
    this.layoutInstallmentNewUsageAmount = layoutInstallmentNewUsageAmount;
    this.layoutKartePaymentBreakdownBottom = layoutKartePaymentBreakdownBottom;
    this.layoutKartePaymentBreakdownTop = layoutKartePaymentBreakdownTop;
    this.layoutNoDetailInfoExistence = layoutNoDetailInfoExistence;
    this.layoutNoPaymentInfoExistence = layoutNoPaymentInfoExistence;
    this.layoutPaymentBreakdownBaseView = layoutPaymentBreakdownBaseView;
    this.layoutPaymentDate = layoutPaymentDate;
    this.layoutRevoAfterPaymentBalance = layoutRevoAfterPaymentBalance;
    this.layoutRevoBalance = layoutRevoBalance;
    this.layoutRevoBeforeMonthBalance = layoutRevoBeforeMonthBalance;
    this.layoutRevoBilledAmount = layoutRevoBilledAmount;
    this.layoutRevoCommission = layoutRevoCommission;
    this.layoutRevoNewUsageAmount = layoutRevoNewUsageAmount;
    this.layoutRevoOverLimit = layoutRevoOverLimit;
    this.layoutRevoPrincipal = layoutRevoPrincipal;
    this.progressBar = progressBar;
    this.textAdvancePaymentAmount = textAdvancePaymentAmount;
    this.textBilledAmount = textBilledAmount;
    this.textBonusScheduledBillingMonth = textBonusScheduledBillingMonth;
    this.textLinkCheckCachingDetail = textLinkCheckCachingDetail;
    this.textLinkCheckPaymentSchedule = textLinkCheckPaymentSchedule;
    this.textNoPayment = textNoPayment;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentBreakdownPaymentDate = textPaymentBreakdownPaymentDate;
    this.textPaymentOver2month = textPaymentOver2month;
    this.textPaymentTotal = textPaymentTotal;
    this.textPaymentYearMonth = textPaymentYearMonth;
    this.textPointInTime = textPointInTime;
  }

  /**
   * The concrete subclass decides how the view model is stored and rebound; getViewModel returns
   * mViewModel, so it shows a new value only after that setter has assigned the field.
   */
  public abstract void setViewModel(@Nullable PaymentBreakdownViewModel viewModel);

  @Nullable
  public PaymentBreakdownViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern for the payment info type: null is accepted by the signature, and the getter
   * returns the stored field as is.
   */
  public abstract void setPaymentInfoType(@Nullable PaymentInfoType paymentInfoType);

  @Nullable
  public PaymentInfoType getPaymentInfoType() {
    return mPaymentInfoType;
  }

  /**
   * These three string variables belong to this layout itself and use the same names as the money
   * row variables; they follow the same abstract setter and field getter pattern.
   */
  public abstract void setAccordionTitle(@Nullable String accordionTitle);

  @Nullable
  public String getAccordionTitle() {
    return mAccordionTitle;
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

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null when none has been
   * set, and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_payment_breakdown through the library, which returns the concrete
   * binding for that layout; as with LayoutInflater, when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBreakdownBinding>inflateInternal(inflater, R.layout.fragment_payment_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    // Null root and attachToRoot false: the root view gets no parent layout parameters and stays
    // detached until the caller adds it to a container.
    return ViewDataBinding.<FragmentPaymentBreakdownBinding>inflateInternal(inflater, R.layout.fragment_payment_breakdown, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component like inflate.
   */
  @NonNull
  public static FragmentPaymentBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentBreakdownBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
    // The cast assumes the view belongs to fragment_payment_breakdown; the library looks up or
    // creates the binding by that layout id.
    return (FragmentPaymentBreakdownBinding)bind(component, view, R.layout.fragment_payment_breakdown);
  }
}
