/*
 * Declares the data-binding holder for the fragment_revo_later_individual_confirm layout: typed
 * references to its views plus one bindable RevoLaterIndividualConfirmViewModel. The inflate and
 * bind overloads all go through ViewDataBinding with this layout ID, and they substitute
 * DataBindingUtil's default component when none is given. The library returns a concrete subclass,
 * which implements setViewModel and applies the model's values to the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel;

public abstract class FragmentRevoLaterIndividualConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBtnAgree;

  @NonNull
  public final LinearLayout layoutContents;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKakuninBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtoderevoKakuninTop;

  @NonNull
  public final TextView textStatementCount;

  @NonNull
  public final TextView textTotalValue;

  /**
   * Last model passed to setViewModel; getViewModel returns it as is, and it stays null until a
   * model is set.
   */
  @Bindable
  protected RevoLaterIndividualConfirmViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks.
   */
  protected FragmentRevoLaterIndividualConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBtnAgree, LinearLayout layoutContents,
      LayoutKarteImageBinding layoutKarteAtoderevoKakuninBottom,
      LayoutKarteImageBinding layoutKarteAtoderevoKakuninTop, TextView textStatementCount,
      TextView textTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnAgree = imgBtnAgree;
    this.layoutContents = layoutContents;
    this.layoutKarteAtoderevoKakuninBottom = layoutKarteAtoderevoKakuninBottom;
    this.layoutKarteAtoderevoKakuninTop = layoutKarteAtoderevoKakuninTop;
    this.textStatementCount = textStatementCount;
    this.textTotalValue = textTotalValue;
  }

  /**
   * Abstract, so the implementing subclass both stores the model and marks its bindings dirty for
   * the next rebind.
   */
  public abstract void setViewModel(@Nullable RevoLaterIndividualConfirmViewModel viewModel);

  @Nullable
  public RevoLaterIndividualConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRevoLaterIndividualConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout ID decides which binding subclass the library creates, so the result is already
    // of this type.
    return ViewDataBinding.<FragmentRevoLaterIndividualConfirmBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRevoLaterIndividualConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRevoLaterIndividualConfirmBinding>inflateInternal(inflater, R.layout.fragment_revo_later_individual_confirm, null, false, component);
  }

  @NonNull
  public static FragmentRevoLaterIndividualConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRevoLaterIndividualConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_revo_later_individual_confirm; the
    // layout ID tells the library which binding to build for it.
    return (FragmentRevoLaterIndividualConfirmBinding)bind(component, view, R.layout.fragment_revo_later_individual_confirm);
  }
}
