/*
 * Implements the confirm-screen binding by connecting two LiveData values of the view model to two
 * image buttons. The constructor collects views into an index-based array with mapBindings, passes
 * them to the superclass, and marks everything dirty through invalidateAll. Changes arrive through
 * setViewModel, through LiveData observers via onFieldChange, or through invalidateAll. Each path
 * only sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed, with the bit meanings listed in the
 * mapping block at the end and every method touching mDirtyFlags inside synchronized(this).
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;

public class FragmentRevoBeforeConfirmBindingImpl extends FragmentRevoBeforeConfirmBinding  {

    /**
     * No included layouts are resolved through this table; the includes in slots 4, 5 and 6 are
     * bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view ID to its slot in the bindings array. Slots 0 to 3 and slot 6 are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_karte_arakajimerevo_kakunin_top, 4);
        sViewsWithIds.put(R.id.layout_karte_arakajimerevo_kakunin_bottom, 5);
        sViewsWithIds.put(R.id.layout_revo_before_confirmation_specified_amount_title, 7);
        sViewsWithIds.put(R.id.image_revo_before_confirmation_specified_amount_title, 8);
        sViewsWithIds.put(R.id.text_revo_before_confirmation_specified_amount_title, 9);
        sViewsWithIds.put(R.id.layout_revo_before_confirmation_specified_amount, 10);
        sViewsWithIds.put(R.id.text_revo_before_confirmation_specified_amount, 11);
        sViewsWithIds.put(R.id.text_revo_before_confirmation_specified_amount_yen, 12);
        sViewsWithIds.put(R.id.layout_notes, 13);
        sViewsWithIds.put(R.id.layout_revo_before_confirmation_check_available_amount, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    /**
     * Nullable because it is set only when slot 6 holds a view.
     */
    @Nullable
    private final com.ellerix.card.databinding.FragmentBottomPaddingBinding bottomPaddingBinding;

    public FragmentRevoBeforeConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14; a new view needs a new
        // slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRevoBeforeConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed LiveData fields, local ids 0 and 1 in onFieldChange. Each
        // index refers to a slot, for example bindings[8] is the title image because sViewsWithIds
        // maps its ID to 8.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , bindings[5] != null ? bindings[5]!=null?com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[5]):null:null
            , bindings[4] != null ? bindings[4]!=null?com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[4]):null:null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on views that were placed in the array without an ID entry, leaving
        // their tags empty.
        this.imgBtnRevoBeforeConfirmation.setTag(null);
        this.imgBtnRevoBeforeConfirmationCheck.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.bottomPaddingBinding = (bindings[6]!=null) ? com.ellerix.card.databinding.FragmentBottomPaddingBinding.bind((android.view.View) bindings[6]) : null;
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Done last so the first executeBindings fills both views even with no view model set;
        // with none, the values unbox to 0 and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x8 is flag 3, which lies inside both the 0xd and
                // 0xe masks, so both views refresh.
                mDirtyFlags = 0x8L;
        }
        // Schedules the pass rather than running it; executePendingBindings forces it to run at
        // once.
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
        // setVariable(11, model) routes to setViewModel and returns true. Any other id returns
        // false and changes nothing, and an object of the wrong type under id 11 fails the cast.
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.revo_before_confirm.RevoBeforeConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellerix.card.ui.revo_before_confirm.RevoBeforeConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both masks, so a new view model makes executeBindings read both
            // LiveData again and move both observer registrations to them.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of the bindable viewModel property, id 11, that it changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0 for
        // checkBoxResourceId and 1 for isSubmitButtonEnabled. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxResourceId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSubmitButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckBoxResourceId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCheckBoxResourceId, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // marks flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSubmitButtonEnabled = null;
        int safeUnbox2 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckBoxResourceId = null;
        com.ellerix.card.ui.revo_before_confirm.RevoBeforeConfirmViewModel viewModel = mViewModel;
        boolean safeUnbox1 = false;
        java.lang.Integer viewModelCheckBoxResourceIdGetValue = null;
        java.lang.Boolean viewModelIsSubmitButtonEnabledGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3. For example, a change to checkBoxResourceId sets 0x1,
            // and 0x1 & 0xd is non-zero while 0x1 & 0xe is zero, so only the check image is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxResourceId
                        viewModelCheckBoxResourceId = viewModel.getCheckBoxResourceId();
                    }
                    // Runs even when the LiveData is null, which drops the observer on any earlier
                    // LiveData. Updates from an observed LiveData arrive only while a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelCheckBoxResourceId);


                    // read viewModel.checkBoxResourceId.getValue()
                    viewModelCheckBoxResourceIdGetValue = (viewModelCheckBoxResourceId != null) ? viewModelCheckBoxResourceId.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkBoxResourceId.getValue())
                    safeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxResourceIdGetValue);
            }
            // 0xe covers bits 1, 2 and 3, the inputs of the submit button.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubmitButtonEnabled
                        viewModelIsSubmitButtonEnabled = viewModel.isSubmitButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsSubmitButtonEnabled);


                    // read viewModel.isSubmitButtonEnabled.getValue()
                    viewModelIsSubmitButtonEnabledGetValue = (viewModelIsSubmitButtonEnabled != null) ? viewModelIsSubmitButtonEnabled.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSubmitButtonEnabled.getValue())
                    safeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSubmitButtonEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model, a null LiveData or a null value all unbox to false, which
            // leaves the button disabled.
            this.imgBtnRevoBeforeConfirmation.setEnabled(safeUnbox1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the resource value is missing it unboxes to 0, and that 0 is what is passed to
            // setImageResource.
            this.imgBtnRevoBeforeConfirmationCheck.setImageResource(safeUnbox2);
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
