/*
 * Concrete binding for the plain money row: it maps the row's three views and keeps a bit mask of
 * which string variables have changed. Each setter stores its string, sets its bit, notifies the
 * property and requests a rebind. executeBindings later takes and clears the mask under the object
 * lock and writes only the TextViews whose bits are set. A third bit, set by invalidateAll, forces
 * both texts to be written.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentBreakdownMoneyContentBindingImpl extends FragmentPaymentBreakdownMoneyContentBinding {
    /**
     * The null tables mean the row has no included layouts and no views tracked by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentBreakdownMoneyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views, indexed as the casts below use them: 0 is the root
        // LinearLayout, 1 the title and 2 the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBreakdownMoneyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the row observes no observable objects, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are found; setRootTag then links this binding to the
        // root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.textPaymentBreakdownContentAmount.setTag(null);
        this.textPaymentBreakdownContentTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind; if no setter has run by the time it executes, both views
        // receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. 0x4 lies outside both variable bits
                // but inside both masks that executeBindings tests (0x5 and 0x6), so the next pass
                // writes both TextViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings resets the mask to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by property id: 5 goes to the value setter and 4 to the title setter, matching
        // the ids each setter notifies with. Any other id returns false. A matched id with a
        // non-String value throws ClassCastException at the cast.
        if (5 == variableId) {
            setContentValue((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setContentTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentValue(@Nullable java.lang.String ContentValue) {
        this.mContentValue = ContentValue;
        synchronized(this) {
            // Bit 0x1 marks the value as changed; OR keeps any pending title bit, so a value
            // change and a title change before one rebind are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setContentTitle(@Nullable java.lang.String ContentTitle) {
        this.mContentTitle = ContentTitle;
        synchronized(this) {
            // Bit 0x2 marks the title; property id 4 is the same id setVariable routes to this
            // setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // The mask is read and cleared under the lock and the fields are read afterwards; a
            // setter running meanwhile sets a fresh bit and requests another rebind, so its change
            // is applied on that later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentValue = mContentValue;
        java.lang.String contentTitle = mContentTitle;

        // 0x5 is the value bit plus the invalidateAll bit. Example: after only setContentValue the
        // mask is 0x1, so 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero, and only the amount view
        // is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentBreakdownContentAmount, contentValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentBreakdownContentTitle, contentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentValue
        flag 1 (0x2L): contentTitle
    flag mapping end*/
}
