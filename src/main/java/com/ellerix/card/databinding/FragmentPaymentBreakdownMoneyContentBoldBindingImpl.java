/*
 * Shows two nullable strings, a title and an amount, in two TextViews under a LinearLayout root,
 * using the Data Binding library's dirty-flag scheme. Each setter stores its string, sets one bit
 * in mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and writes only the texts whose bit, or the full-refresh bit
 * 0x4, is set.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentBreakdownMoneyContentBoldBindingImpl extends FragmentPaymentBreakdownMoneyContentBoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentBreakdownMoneyContentBoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root layout, 1
        // the title and 2 the amount; there are no includes or extra view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBreakdownMoneyContentBoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, and the views go to the
        // superclass as amount (slot 2) then title (slot 1), matching its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bindable views once they have been mapped.
        this.mboundView0.setTag(null);
        this.textPaymentBreakdownContentBoldAmount.setTag(null);
        this.textPaymentBreakdownContentBoldTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes both texts even if no setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 is the full-refresh bit, and since both masks in
                // executeBindings include it, both setText calls run.
                mDirtyFlags = 0x4L;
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
        // Ids 5 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a non-String value fails the cast.
        if (5 == variableId) {
            setContentValue((String) variable);
        }
        else if (4 == variableId) {
            setContentTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentValue(@Nullable String ContentValue) {
        this.mContentValue = ContentValue;
        synchronized(this) {
            // Bit 0x1 marks only the amount text as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setContentTitle(@Nullable String ContentTitle) {
        this.mContentTitle = ContentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentValue = mContentValue;
        java.lang.String contentTitle = mContentTitle;

        // 0x5 is the amount bit or the full-refresh bit; for example, if only setContentTitle was
        // called the flags are 0x2, so only the title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentBreakdownContentBoldAmount, contentValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentBreakdownContentBoldTitle, contentTitle);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentValue
        flag 1 (0x2L): contentTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
