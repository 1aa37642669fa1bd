/*
 * Abstract binding for the fragment_points layout that keeps final references to its views and a
 * bindable PointsViewModel. The layout's cards, image views, containers, text views and two plain
 * views arrive through the constructor, along with nested bindings for included layouts. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_points. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete subclass
 * decides how a new model is stored and pushed into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.points.PointsViewModel;

public abstract class FragmentPointsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnPointsAuPayMarket;

  @NonNull
  public final ImageView btnPointsChargeShowMore;

  @NonNull
  public final CardView btnPointsChargeToBalance;

  @NonNull
  public final CardView btnPointsEtcCard;

  @NonNull
  public final CardView btnPointsInvestment;

  @NonNull
  public final CardView btnPointsOperation;

  @NonNull
  public final CardView btnPointsUsePayment;

  @NonNull
  public final ImageView btnPointsUseShowMore;

  @NonNull
  public final CardView btnPointsUtilityBills;

  @NonNull
  public final LinearLayout layoutCampaignsContentList;

  /**
   * This and the other LayoutKarteImageBinding fields are nested binding objects for included
   * layouts, not plain views, so their own views are reached through them.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKartePointBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKartePointCampaignBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKartePointCampaignTop;

  @NonNull
  public final LayoutKarteImageBinding layoutKartePointPointRiyouTop;

  @NonNull
  public final LayoutKarteImageBinding layoutKartePointTop;

  @NonNull
  public final LinearLayout layoutPointCampaigns;

  @NonNull
  public final ConstraintLayout layoutPointHistory;

  @NonNull
  public final LinearLayout layoutWhatIsPonta;

  @NonNull
  public final ScrollView pointsBaseView;

  /**
   * Also a nested binding for an included layout rather than a single view.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textUsablePoint;

  /**
   * A plain View rather than a CardView, held next to the matching card button.
   */
  @NonNull
  public final View viewPointsChargeToBalanceDisable;

  @NonNull
  public final View viewPointsUsePaymentDisable;

  @Bindable
  protected PointsViewModel mViewModel;

  /**
   * Each argument must come in this order from the subclass's mapped view array, since every
   * reference is final and assigned only here.
   */
  protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnPointsAuPayMarket, ImageView btnPointsChargeShowMore,
      CardView btnPointsChargeToBalance, CardView btnPointsEtcCard, CardView btnPointsInvestment,
      CardView btnPointsOperation, CardView btnPointsUsePayment, ImageView btnPointsUseShowMore,
      CardView btnPointsUtilityBills, LinearLayout layoutCampaignsContentList,
      LayoutKarteImageBinding layoutKartePointBottom,
      LayoutKarteImageBinding layoutKartePointCampaignBottom,
      LayoutKarteImageBinding layoutKartePointCampaignTop,
      LayoutKarteImageBinding layoutKartePointPointRiyouTop,
      LayoutKarteImageBinding layoutKartePointTop, LinearLayout layoutPointCampaigns,
      ConstraintLayout layoutPointHistory, LinearLayout layoutWhatIsPonta, ScrollView pointsBaseView,
      ProgressBarBinding progressBar, TextView textDate, TextView textUsablePoint,
      View viewPointsChargeToBalanceDisable, View viewPointsUsePaymentDisable) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPointsAuPayMarket = btnPointsAuPayMarket;
    this.btnPointsChargeShowMore = btnPointsChargeShowMore;
    this.btnPointsChargeToBalance = btnPointsChargeToBalance;
    this.btnPointsEtcCard = btnPointsEtcCard;
    this.btnPointsInvestment = btnPointsInvestment;
    this.btnPointsOperation = btnPointsOperation;
    this.btnPointsUsePayment = btnPointsUsePayment;
    this.btnPointsUseShowMore = btnPointsUseShowMore;
    this.btnPointsUtilityBills = btnPointsUtilityBills;
    this.layoutCampaignsContentList = layoutCampaignsContentList;
    this.layoutKartePointBottom = layoutKartePointBottom;
    this.layoutKartePointCampaignBottom = layoutKartePointCampaignBottom;
    this.layoutKartePointCampaignTop = layoutKartePointCampaignTop;
    this.layoutKartePointPointRiyouTop = layoutKartePointPointRiyouTop;
    this.layoutKartePointTop = layoutKartePointTop;
    this.layoutPointCampaigns = layoutPointCampaigns;
    this.layoutPointHistory = layoutPointHistory;
    this.layoutWhatIsPonta = layoutWhatIsPonta;
    this.pointsBaseView = pointsBaseView;
    this.progressBar = progressBar;
    this.textDate = textDate;
    this.textUsablePoint = textUsablePoint;
    this.viewPointsChargeToBalanceDisable = viewPointsChargeToBalanceDisable;
    this.viewPointsUsePaymentDisable = viewPointsUsePaymentDisable;
  }

  /**
   * Implemented by the concrete subclass, which knows which views depend on the model.
   */
  public abstract void setViewModel(@Nullable PointsViewModel viewModel);

  /**
   * Reads the field directly, so it returns null until a view model has been set.
   */
  @Nullable
  public PointsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent: the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the root, and attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the one below, with the layout id fixed to
   * R.layout.fragment_points.
   */
  @Deprecated
  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the parent-taking overload with a null parent and attachToParent false.
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, null, false, component);
  }

  /**
   * For a view that is already inflated; the view is expected to be the root of a fragment_points
   * layout.
   */
  @NonNull
  public static FragmentPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the given
    // layout id.
    return (FragmentPointsBinding)bind(component, view, R.layout.fragment_points);
  }
}
