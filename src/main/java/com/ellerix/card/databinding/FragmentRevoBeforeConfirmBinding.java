/*
 * Declares the data-binding contract for the confirm screen's layout: typed view references, a
 * bindable RevoBeforeConfirmViewModel, and static factory methods. The class is abstract; every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, and the concrete
 * subclass filling the fields and implementing setViewModel is
 * FragmentRevoBeforeConfirmBindingImpl. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import com.ellerix.card.ui.revo_before_confirm.RevoBeforeConfirmViewModel;

/**
 * バインディングするclass。
 */
public abstract class FragmentRevoBeforeConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageRevoBeforeConfirmationSpecifiedAmountTitle;

    @NonNull
    public final ImageView imgBtnRevoBeforeConfirmation;

    @NonNull
    public final ImageView imgBtnRevoBeforeConfirmationCheck;

    /**
     * The two karte fields are nested bindings for included layouts, so their inner views are
     * reached through these objects.
     */
    @NonNull
    public final LayoutKarteImageBinding layoutKarteArakajimerevoKakuninBottom;

    @NonNull
    public final LayoutKarteImageBinding layoutKarteArakajimerevoKakuninTop;

    @NonNull
    public final ConstraintLayout layoutNotes;

    @NonNull
    public final LinearLayout layoutRevoBeforeConfirmationCheckAvailableAmount;

    @NonNull
    public final ConstraintLayout layoutRevoBeforeConfirmationSpecifiedAmount;

    @NonNull
    public final ConstraintLayout layoutRevoBeforeConfirmationSpecifiedAmountTitle;

    @NonNull
    public final TextView textRevoBeforeConfirmationSpecifiedAmount;

    @NonNull
    public final TextView textRevoBeforeConfirmationSpecifiedAmountTitle;

    @NonNull
    public final TextView textRevoBeforeConfirmationSpecifiedAmountYen;

    /**
     * Written only through setViewModel in the subclass; getViewModel returns null until a view
     * model has been set.
     */
    @Bindable
    protected RevoBeforeConfirmViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 2,
     * one for each LiveData it observes. The view arguments come from the subclass's binding
     * array.
     */
    protected FragmentRevoBeforeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageRevoBeforeConfirmationSpecifiedAmountTitle,
            ImageView imgBtnRevoBeforeConfirmation, ImageView imgBtnRevoBeforeConfirmationCheck,
            LayoutKarteImageBinding layoutKarteArakajimerevoKakuninBottom,
            LayoutKarteImageBinding layoutKarteArakajimerevoKakuninTop,
            ConstraintLayout layoutNotes,
            LinearLayout layoutRevoBeforeConfirmationCheckAvailableAmount,
            ConstraintLayout layoutRevoBeforeConfirmationSpecifiedAmount,
            ConstraintLayout layoutRevoBeforeConfirmationSpecifiedAmountTitle,
            TextView textRevoBeforeConfirmationSpecifiedAmount,
            TextView textRevoBeforeConfirmationSpecifiedAmountTitle,
            TextView textRevoBeforeConfirmationSpecifiedAmountYen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRevoBeforeConfirmationSpecifiedAmountTitle = imageRevoBeforeConfirmationSpecifiedAmountTitle;
        this.imgBtnRevoBeforeConfirmation = imgBtnRevoBeforeConfirmation;
        this.imgBtnRevoBeforeConfirmationCheck = imgBtnRevoBeforeConfirmationCheck;
        this.layoutKarteArakajimerevoKakuninBottom = layoutKarteArakajimerevoKakuninBottom;
        this.layoutKarteArakajimerevoKakuninTop = layoutKarteArakajimerevoKakuninTop;
        this.layoutNotes = layoutNotes;
        this.layoutRevoBeforeConfirmationCheckAvailableAmount = layoutRevoBeforeConfirmationCheckAvailableAmount;
        this.layoutRevoBeforeConfirmationSpecifiedAmount = layoutRevoBeforeConfirmationSpecifiedAmount;
        this.layoutRevoBeforeConfirmationSpecifiedAmountTitle = layoutRevoBeforeConfirmationSpecifiedAmountTitle;
        this.textRevoBeforeConfirmationSpecifiedAmount = textRevoBeforeConfirmationSpecifiedAmount;
        this.textRevoBeforeConfirmationSpecifiedAmountTitle = textRevoBeforeConfirmationSpecifiedAmountTitle;
        this.textRevoBeforeConfirmationSpecifiedAmountYen = textRevoBeforeConfirmationSpecifiedAmountYen;
    }

    /**
     * The subclass stores the model, marks its dirty flag and schedules a rebind rather than
     * updating views immediately.
     */
    public abstract void setViewModel(@Nullable RevoBeforeConfirmViewModel viewModel);

    @Nullable
    public RevoBeforeConfirmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument form with the default binding component filled in.
     */
    @NonNull
    public static FragmentRevoBeforeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout ID is fixed here, so every overload produces a binding for this one layout no
     * matter which inflater or root is passed.
     */
    @NonNull
    @Deprecated
    public static FragmentRevoBeforeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRevoBeforeConfirmBinding>inflateInternal(inflater, R.layout.fragment_revo_before_confirm, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static FragmentRevoBeforeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRevoBeforeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRevoBeforeConfirmBinding>inflateInternal(inflater, R.layout.fragment_revo_before_confirm, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static FragmentRevoBeforeConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRevoBeforeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, hence the cast to this type.
        return (FragmentRevoBeforeConfirmBinding)bind(component, view, R.layout.fragment_revo_before_confirm);
    }
}
