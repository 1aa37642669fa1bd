/*
 * Implements the confirm-screen binding: it maps the inflated views into fields, fills the
 * statement count and total text from the view model, and sends taps on the agree image to the
 * model. Pending work is kept in the bit mask mDirtyFlags. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later reads and
 * clears the mask and updates only the views whose bits were set.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;

public class FragmentRevoLaterIndividualConfirmBindingImpl extends FragmentRevoLaterIndividualConfirmBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by ID rather than through binding tags, each keyed by its ID with its slot
        // in the bindings array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_karte_atoderevo_kakunin_top, 5);
        sViewsWithIds.put(R.id.layout_karte_atoderevo_kakunin_bottom, 6);
        sViewsWithIds.put(R.id.layout_contents, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayoutRoot;
    @NonNull
    private final com.ellerix.card.databinding.FragmentBottomPaddingBinding bottomPaddingBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRevoLaterIndividualConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRevoLaterIndividualConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 5 and 6 are wrapped only when present, so those nested
        // bindings are null if mapping found no view there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (bindings[6] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgBtnAgree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayoutRoot = (android.widget.LinearLayout) bindings[1];
        this.linearLayoutRoot.setTag(null);
        this.bottomPaddingBinding = (bindings[7] != null) ? com.ellerix.card.databinding.FragmentBottomPaddingBinding.bind((android.view.View) bindings[7]) : null;
        this.textStatementCount.setTag(null);
        this.textTotalValue.setTag(null);
        // Marks the root with this binding, so DataBindingUtil.getBinding can find it from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x2, so the first pass attaches the click
        // listener and, because the text block tests 0x3, also writes the texts from whatever
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable ID 11 is accepted, the same ID setViewModel reports through
        // notifyPropertyChanged; any other ID returns false, so the caller knows this layout has
        // no such variable.
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed; it is set under the same lock that
            // executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the count passed to super is 0, so no field
     * change triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change made while this pass runs
        // sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPaymentDetailListSize = 0;
        java.util.List<com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo> viewModelPaymentDetailList = null;
        com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel viewModel = mViewModel;
        java.lang.String getRootGetContextGetStringRevoLaterIndividualCountViewModelPaymentDetailListSize = null;
        java.lang.String viewModelSetTextTotalValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentDetailList
                    viewModelPaymentDetailList = viewModel.getPaymentDetailList();
                    // read viewModel.setTextTotalValue
                    viewModelSetTextTotalValue = viewModel.setTextTotalValue();
                }


                // read viewModel.paymentDetailList != null
                boolean viewModelPaymentDetailListJavaLangObjectNull = false;
                // read viewModel.paymentDetailList.size()
                viewModelPaymentDetailListSize = 0;


                // A null model or a null list leaves the count at 0; for a list of 3 entries, the
                // string resource is formatted with 3.
                viewModelPaymentDetailListJavaLangObjectNull = (viewModelPaymentDetailList) != (null);
                if (viewModelPaymentDetailListJavaLangObjectNull) {


                    viewModelPaymentDetailListSize = viewModelPaymentDetailList.size();
                }
            // read @string/revo_later_individual_count

            getRootGetContextGetStringRevoLaterIndividualCountViewModelPaymentDetailListSize = getRoot().getContext().getString(R.string.revo_later_individual_count, viewModelPaymentDetailListSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on passes with bit 0x2; the listener does not depend on the model, so a
            // model change alone does not reattach it.
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.imgBtnAgree, mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatementCount, getRootGetContextGetStringRevoLaterIndividualCountViewModelPaymentDetailListSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalValue, viewModelSetTextTotalValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no model set, the tap is ignored, and sourceId is not
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickAgree();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
