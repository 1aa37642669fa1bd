/*
 * Implements the accordion header binding: it locates the root layout, title text and toggle
 * image, and tracks which of the three variables changed in mDirtyFlags. On executeBindings it
 * writes the title text and, on a full bind only, the click listener. The payment info type and
 * view model are not pushed to any view; they are read only when the toggle image is clicked, and
 * the click calls the view model's onClickAccordion with the current type. No objects are
 * observed, so all updates come through the setters or invalidateAll.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentBreakdownAccordionHeadBindingImpl extends FragmentPaymentBreakdownAccordionHeadBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views, so mapBindings finds the three views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPaymentBreakdownAccordionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the title text and 2 the toggle image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBreakdownAccordionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imgBtnAccordion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAccordionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind after mCallback5 exists, since that bind installs it on
        // the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-bind flag; assigning it also drops the initial all-ones
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 9 and 11 map to the three setters; any other id returns false.
        if (1 == variableId) {
            setAccordionTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setPaymentInfoType((com.ellerix.card.ui.payment_breakdown.PaymentInfoType) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccordionTitle(@Nullable java.lang.String AccordionTitle) {
        this.mAccordionTitle = AccordionTitle;
        synchronized(this) {
            // Each setter sets its own bit (0x1 title, 0x2 type, 0x4 view model), announces the
            // matching property id and requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPaymentInfoType(@Nullable com.ellerix.card.ui.payment_breakdown.PaymentInfoType PaymentInfoType) {
        this.mPaymentInfoType = PaymentInfoType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accordionTitle = mAccordionTitle;
        com.ellerix.card.ui.payment_breakdown.PaymentInfoType paymentInfoType = mPaymentInfoType;
        com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel viewModel = mViewModel;
        // The click listener is installed only on a full bind; later passes keep it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgBtnAccordion.setOnClickListener(mCallback5);
        }
        // Mask 0x9 covers a title change or a full bind. Example: after only setPaymentInfoType
        // the flags are 0x2, so both tests fail and no view changes, yet the next click passes the
        // new type.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccordionTitle, accordionTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.ellerix.card.ui.payment_breakdown.PaymentBreakdownViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // paymentInfoType
        com.ellerix.card.ui.payment_breakdown.PaymentInfoType paymentInfoType = mPaymentInfoType;



        // Both fields are read at click time; with no view model the click is ignored, and a null
        // payment info type is passed on unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickAccordion(paymentInfoType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accordionTitle
        flag 1 (0x2L): paymentInfoType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
