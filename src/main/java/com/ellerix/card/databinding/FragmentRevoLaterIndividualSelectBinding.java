/*
 * Holds typed, final references to the views of the fragment_revo_later_individual_select layout,
 * plus a bindable view model that a concrete subclass stores through setViewModel. Four
 * LayoutKarteImageBinding fields and a ProgressBarBinding are nested bindings rather than plain
 * views. A caller gets an instance from inflate or bind. Each overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_revo_later_individual_select, and uses DataBindingUtil's default component
 * when none is given. The caller can then set the view model and read it back with getViewModel.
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
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectViewModel;

public abstract class FragmentRevoLaterIndividualSelectBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so holders of this binding see the
   * same view objects for its whole life.
   */
  @NonNull
  public final CardView cardCaching;

  @NonNull
  public final CardView cardRevoFirst;

  @NonNull
  public final ImageView imgBtnToConfirmation;

  @NonNull
  public final ImageView imgBtnToRevoLaterSelectAll;

  @NonNull
  public final ScrollView layoutHasList;

  /**
   * This field and the three LayoutKarteImageBinding fields below it are separate binding objects
   * for nested layouts. Their views are reached through them rather than directly.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiTop;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiTop;

  @NonNull
  public final ConstraintLayout layoutNoneList;

  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final LinearLayout layoutSelected;

  @NonNull
  public final LinearLayout layoutStatementList;

  @NonNull
  public final ConstraintLayout layoutValueOverAlert;

  @NonNull
  public final LinearLayout layoutWhatIs;

  /**
   * Like the LayoutKarteImageBinding fields, this is a nested binding object, not a view.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final LinearLayout revoChangePropriety;

  @NonNull
  public final TextView textAvailableAmount;

  @NonNull
  public final TextView textMaximum;

  @NonNull
  public final TextView textRevoMonthlyPayment;

  @NonNull
  public final TextView textSelectAmountNum;

  @NonNull
  public final TextView textSelectCountNum;

  @NonNull
  public final TextView textSelectInstAmountNum;

  @Bindable
  protected RevoLaterIndividualSelectViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order, since each one is assigned
   * by position. _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected FragmentRevoLaterIndividualSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCaching, CardView cardRevoFirst,
      ImageView imgBtnToConfirmation, ImageView imgBtnToRevoLaterSelectAll, ScrollView layoutHasList,
      LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiBottom,
      LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuHasMeisaiTop,
      LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiBottom,
      LayoutKarteImageBinding layoutKarteAtoderevoNyuuryokuNoMeisaiTop,
      ConstraintLayout layoutNoneList, ConstraintLayout layoutNotes, LinearLayout layoutSelected,
      LinearLayout layoutStatementList, ConstraintLayout layoutValueOverAlert,
      LinearLayout layoutWhatIs, ProgressBarBinding progressBar, LinearLayout revoChangePropriety,
      TextView textAvailableAmount, TextView textMaximum, TextView textRevoMonthlyPayment,
      TextView textSelectAmountNum, TextView textSelectCountNum,
      TextView textSelectInstAmountNum) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCaching = cardCaching;
    this.cardRevoFirst = cardRevoFirst;
    this.imgBtnToConfirmation = imgBtnToConfirmation;
    this.imgBtnToRevoLaterSelectAll = imgBtnToRevoLaterSelectAll;
    this.layoutHasList = layoutHasList;
    this.layoutKarteAtoderevoNyuuryokuHasMeisaiBottom = layoutKarteAtoderevoNyuuryokuHasMeisaiBottom;
    this.layoutKarteAtoderevoNyuuryokuHasMeisaiTop = layoutKarteAtoderevoNyuuryokuHasMeisaiTop;
    this.layoutKarteAtoderevoNyuuryokuNoMeisaiBottom = layoutKarteAtoderevoNyuuryokuNoMeisaiBottom;
    this.layoutKarteAtoderevoNyuuryokuNoMeisaiTop = layoutKarteAtoderevoNyuuryokuNoMeisaiTop;
    this.layoutNoneList = layoutNoneList;
    this.layoutNotes = layoutNotes;
    this.layoutSelected = layoutSelected;
    this.layoutStatementList = layoutStatementList;
    this.layoutValueOverAlert = layoutValueOverAlert;
    this.layoutWhatIs = layoutWhatIs;
    this.progressBar = progressBar;
    this.revoChangePropriety = revoChangePropriety;
    this.textAvailableAmount = textAvailableAmount;
    this.textMaximum = textMaximum;
    this.textRevoMonthlyPayment = textRevoMonthlyPayment;
    this.textSelectAmountNum = textSelectAmountNum;
    this.textSelectCountNum = textSelectCountNum;
    this.textSelectInstAmountNum = textSelectInstAmountNum;
  }

  /**
   * Abstract because storing the view model and scheduling any rebind is left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable RevoLaterIndividualSelectViewModel viewModel);

  @Nullable
  public RevoLaterIndividualSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRevoLaterIndividualSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRevoLaterIndividualSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that takes an explicit binding component. inflateInternal inflates the layout and
    // returns its binding as this type.
    return ViewDataBinding.<FragmentRevoLaterIndividualSelectBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean no parent layout params are applied and the view is
    // not attached.
    return ViewDataBinding.<FragmentRevoLaterIndividualSelectBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_select, null, false, component);
  }

  /**
   * Builds a binding around a view that already exists, instead of inflating a new one.
   */
  public static FragmentRevoLaterIndividualSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRevoLaterIndividualSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A binding of another class for that
    // layout id would fail here with a ClassCastException.
    return (FragmentRevoLaterIndividualSelectBinding)bind(component, view, R.layout.fragment_revo_later_individual_select);
  }
}
