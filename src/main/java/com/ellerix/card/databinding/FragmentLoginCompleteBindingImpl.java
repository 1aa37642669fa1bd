/*
 * Connects the fragment_login_complete layout to a LoginCompleteViewModel, which is used here only
 * by handing it to the included skip-authentication layout. The two image buttons and the skip
 * text are found by id and exposed as fields, with no bound values or listeners. Changes are
 * recorded as bits in mDirtyFlags. executeBindings takes and clears them under the lock, forwards
 * the view model when its bits require it, and then runs the included layout's pending bindings.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginCompleteBindingImpl extends FragmentLoginCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included layout at 1 and the three views found by id at 2
        // to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_skip_authentication"},
            new int[] {1},
            new int[] {com.ellerix.card.R.layout.layout_skip_authentication});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellerix.card.R.id.btn_continue_to_notification_settings, 2);
        sViewsWithIds.put(com.ellerix.card.R.id.btn_to_application_top, 3);
        sViewsWithIds.put(com.ellerix.card.R.id.text_skip_authentication, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, handled as index 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ellerix.card.databinding.LayoutSkipAuthenticationBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; slots 2 to 4 were found by id and slot 1 is a binding,
        // not a view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.skipAuthenticationLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags but inside the 0x6 mask. A full invalidate
                // therefore forwards the view model on the next pass without setting the
                // view-model bit.
                mDirtyFlags = 0x4L;
        }
        skipAuthenticationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (skipAuthenticationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the view model, is accepted; other ids return false, and a wrong object type
        // for id 11 fails the cast.
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.login_complete.LoginCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.login_complete.LoginCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls in the 0x6 mask, so the new view model, even null, reaches the
            // included layout on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        skipAuthenticationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkipAuthenticationLayout((com.ellerix.card.databinding.LayoutSkipAuthenticationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkipAuthenticationLayout(com.ellerix.card.databinding.LayoutSkipAuthenticationBinding SkipAuthenticationLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is excluded from the 0x6 mask, so an included-layout change only
                        // leads to executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellerix.card.ui.login_complete.LoginCompleteViewModel ViewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.skipAuthenticationLayout.setViewModel(ViewModel);
        }
        // Runs on every pass, so work pending inside the included layout is applied even when no
        // bit of this binding was set.
        executeBindingsOn(skipAuthenticationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skipAuthenticationLayout
        flag 1 (0x2L): viewModel
    flag mapping end*/
    //end
}
