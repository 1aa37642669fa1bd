/*
 * Keeps the terms-agreement screen in step with its view model: the agree button's enabled state
 * follows one LiveData and the checkbox image follows another. Both LiveData objects are observed
 * as local fields 0 and 1. Their changes, like a new view model, set dirty bits that
 * executeBindings reads so that only the affected view is refreshed. The other views are only
 * located and exposed here, never updated.
 */
package com.ellerix.card.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellerix.card.R;
import com.ellerix.card.ui.terms_agree.TermsAgreeViewModel;

/**
 * Dirty bits: 0x1 is the image-resource LiveData, 0x2 the agreement-enabled LiveData, 0x4 the view
 * model and 0x8 a full invalidation.
 */
public class FragmentTermsAgreeBindingImpl extends FragmentTermsAgreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no expressions fill slots 3 to 7. Slots 0 to 2 are the root and
        // the two image views found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.first_line, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.layout_privacy_policy, 6);
        sViewsWithIds.put(R.id.text_privacy_policy, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTermsAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold every mapped view, including the progress bar include at slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTermsAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed LiveData objects. The progress bar binding
        // is created only when slot 3 holds a view.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (bindings[3] != null) ? ProgressBarBinding.bind((View) bindings[3]) : null
            , (TextView) bindings[7]
            , (WebView) bindings[5]
            );
        this.imgBtnAgree.setTag(null);
        this.imgBtnCheckbox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 only, replacing the all-ones start value, so the first pass updates both
        // views.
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
        // Only binding id 11 is accepted; any other id returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((TermsAgreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TermsAgreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the image-resource LiveData and 1 is the agreement-enabled LiveData,
        // matching the indexes passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmationImageResourceId((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAgreementEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationImageResourceId(LiveData<Integer> ViewModelConfirmationImageResourceId, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreementEnabled(LiveData<Boolean> ViewModelIsAgreementEnabled, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means any bit set during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsAgreementEnabled = null;
        TermsAgreeViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelConfirmationImageResourceId = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreementEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullViewModelConfirmationImageResourceId1 = 0;

        // 0xf is the union of every bit, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is the image LiveData, the view model or full invalidation. Example: the
            // enabled LiveData emits and sets 0x2; 0x2 & 0xd is zero, so the image is not
            // reloaded, while 0x2 & 0xe is non-zero, so only setEnabled runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelConfirmationImageResourceId = viewModel.getConfirmationImageResourceId();
                    }
                // Registering on every pass keeps the observer tied to the current view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelConfirmationImageResourceId);

                // safeUnbox turns a missing LiveData or a null value into 0, and setImageResource
                // then receives 0.
                androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullViewModelConfirmationImageResourceId1 = ViewDataBinding.safeUnbox(viewModelConfirmationImageResourceId != null ? viewModelConfirmationImageResourceId.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelIsAgreementEnabled = viewModel.isAgreementEnabled();
                    }
                updateLiveDataRegistration(1, viewModelIsAgreementEnabled);

                // A null view model, LiveData or value becomes false, which leaves the agree
                // button disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreementEnabled = ViewDataBinding.safeUnbox(viewModelIsAgreementEnabled != null ? viewModelIsAgreementEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.imgBtnAgree.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreementEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.imgBtnCheckbox.setImageResource(androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectNullViewModelConfirmationImageResourceId1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
