/*
 * Keeps two views in step with the view model. The check image shows getCheckBoxResourceId(), and
 * the confirmation button's enabled state follows isSubmitButtonEnabled(). Four bits in
 * mDirtyFlags record what changed; setViewModel and the LiveData change callbacks set them and
 * request a rebind. executeBindings later reads and clears the bits and touches only the affected
 * views. Each pass re-registers the two LiveData objects under local field ids 0 and 1, and
 * onFieldChange routes their notifications back into the matching bit.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.BR;
import com.ellerix.card.R;

public class FragmentRevoBeforeOverConfirmBindingImpl extends FragmentRevoBeforeOverConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_revo_before_confirmation_specified_amount_title, 5);
        sViewsWithIds.put(R.id.image_revo_before_confirmation_specified_amount_title, 6);
        sViewsWithIds.put(R.id.text_revo_before_confirmation_specified_amount_title, 7);
        sViewsWithIds.put(R.id.text_specified_amount, 8);
        sViewsWithIds.put(R.id.text_excess_value, 9);
        sViewsWithIds.put(R.id.text_excess_date, 10);
        sViewsWithIds.put(R.id.image_btn_about_use, 11);
        sViewsWithIds.put(R.id.layout_closeable_about_use, 12);
        sViewsWithIds.put(R.id.layout_to_available_limit, 13);
        sViewsWithIds.put(R.id.image_btn_about_service, 14);
        sViewsWithIds.put(R.id.layout_closeable_about_service, 15);
        sViewsWithIds.put(R.id.image_btn_about_payment, 16);
        sViewsWithIds.put(R.id.layout_closeable_about_payment, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    @Nullable
    private final com.ellerix.card.databinding.FragmentBottomPaddingBinding mboundView2;

    public FragmentRevoBeforeOverConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-element array, one slot per tracked view, and the private
        // constructor distributes the slots to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRevoBeforeOverConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two LiveData ids used by onFieldChange.
        // Each cast follows its slot number; for example, image_btn_about_payment at slot 16
        // becomes imageBtnAboutPayment.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.imgBtnRevoBeforeConfirmation.setTag(null);
        this.imgBtnRevoBeforeConfirmationCheck.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        Object view2 = bindings[4];
        this.mboundView2 = (view2 != null) ? com.ellerix.card.databinding.FragmentBottomPaddingBinding.bind((android.view.View) view2) : null;
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8. Because 0x8 lies in both masks 0xd and
        // 0xe, the first pass updates both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.revo_before_over_confirm.RevoBeforeOverConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.revo_before_over_confirm.RevoBeforeOverConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced. It sits in both masks, so a new model,
            // or null, refreshes both views and re-registers both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration: 0 for the check box
        // resource id and 1 for the submit-enabled flag. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCheckBoxResourceId, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets bit 0x1 and reports a change. That
        // bit later selects just the image update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitButtonEnabled, int fieldId) {
        // Same pattern for bit 0x2, which later selects just the enabled-state update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellerix.card.ui.revo_before_over_confirm.RevoBeforeOverConfirmViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckBoxResourceId = null;
        int viewModelCheckBoxResourceIdGetValue = 0;
        boolean viewModelIsSubmitButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitButtonEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8. For example, dirty 0x1 (only the check box LiveData
            // changed) passes here but fails 0xe, so the button's enabled state is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxResourceId
                        viewModelCheckBoxResourceId = viewModel.getCheckBoxResourceId();
                    }
                    // Runs on every pass through this branch, so the LiveData observed under id 0
                    // follows the current model.
                    updateLiveDataRegistration(0, viewModelCheckBoxResourceId);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkBoxResourceId.getValue())
                    viewModelCheckBoxResourceIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxResourceId != null ? viewModelCheckBoxResourceId.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitButtonEnabled
                        viewModelIsSubmitButtonEnabled = viewModel.isSubmitButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsSubmitButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitButtonEnabled.getValue())
                    viewModelIsSubmitButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitButtonEnabled != null ? viewModelIsSubmitButtonEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgBtnRevoBeforeConfirmation.setEnabled(viewModelIsSubmitButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imgBtnRevoBeforeConfirmationCheck.setImageResource(viewModelCheckBoxResourceIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkBoxResourceId
        flag 1 (0x2L): viewModel.isSubmitButtonEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
