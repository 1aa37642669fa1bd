/*
 * Shows one payment detail's date, store, user and amount as text in a confirm content layout. The
 * constructor maps the inflated view tree into a six-slot array, passes the views to the
 * superclass, clears their tags and schedules a first bind. Setting the payment detail sets bit
 * 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under
 * the object lock, and writes the four texts only when bit 0x1 or bit 0x4 is set.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;

public class FragmentRevoLaterIndividualConfirmContentBindingImpl extends FragmentRevoLaterIndividualConfirmContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id linearLayout2 to slot 5, so mapBindings can find that view by id and place
        // it at bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRevoLaterIndividualConfirmContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the array mapBindings fills: the root goes at index 0, the four
        // text views at indexes 1 to 4, and the linear layout at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRevoLaterIndividualConfirmContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the bound views leaves their tags free for other use
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textStore.setTag(null);
        this.textUser.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings writes all four texts even if no payment
        // detail has been set. They are then written from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, and 0x4 alone is enough because
                // executeBindings tests the mask 0x5, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10 and 11 are the only variables this layout accepts. Any other id returns false,
        // and an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setUsageDetailPaymentDetailInfo((com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsageDetailPaymentDetailInfo(@Nullable com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo UsageDetailPaymentDetailInfo) {
        this.mUsageDetailPaymentDetailInfo = UsageDetailPaymentDetailInfo;
        synchronized(this) {
            // OR keeps any bits already pending, so one rebind covers several changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered callbacks that property 10 changed, which is the same id that
        // setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ellerix.card.ui.revo_later_individual_confirm.RevoLaterIndividualConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usageDetailPaymentDetailInfoFormattedUseDate = null;
        java.lang.String usageDetailPaymentDetailInfoUser = null;
        com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo usageDetailPaymentDetailInfo = mUsageDetailPaymentDetailInfo;
        java.lang.String usageDetailPaymentDetailInfoUseStore = null;
        java.lang.String usageDetailPaymentDetailInfoFormattedUseAmount = null;

        // 0x5 is bit 0 (payment detail) plus bit 2 (invalidateAll). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 4, so the values are read. Flags of 0x2
        // alone give 0, and nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null payment detail all four strings stay null, and the text views are
                // then set from null values.
                if (usageDetailPaymentDetailInfo != null) {
                    // read usageDetailPaymentDetailInfo.formattedUseDate
                    usageDetailPaymentDetailInfoFormattedUseDate = usageDetailPaymentDetailInfo.getFormattedUseDate();
                    // read usageDetailPaymentDetailInfo.user
                    usageDetailPaymentDetailInfoUser = usageDetailPaymentDetailInfo.getUser();
                    // read usageDetailPaymentDetailInfo.useStore
                    usageDetailPaymentDetailInfoUseStore = usageDetailPaymentDetailInfo.getUseStore();
                    // read usageDetailPaymentDetailInfo.formattedUseAmount
                    usageDetailPaymentDetailInfoFormattedUseAmount = usageDetailPaymentDetailInfo.getFormattedUseAmount();
                }
        }
        // Uses the same mask as the read step, so text is written exactly when the values were
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, usageDetailPaymentDetailInfoFormattedUseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStore, usageDetailPaymentDetailInfoUseStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUser, usageDetailPaymentDetailInfoUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, usageDetailPaymentDetailInfoFormattedUseAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usageDetailPaymentDetailInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
