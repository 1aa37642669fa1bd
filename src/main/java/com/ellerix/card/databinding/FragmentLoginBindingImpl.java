/*
 * Binds the login screen's views to a LoginViewModel. Its LiveData drive three things: whether the
 * button row is visible, the AuId login image and whether it is clickable, and whether the
 * biometric button is visible. Four click callbacks send taps back to view model methods. Setters
 * and LiveData observers record changes as bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The included skip-authentication layout gets the same view model and
 * lifecycle owner, and its pending bindings run at the end of every pass.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the four OnClickListener objects be built with this and
 * ids 1 to 4; _internalCallbackOnClick switches on those ids.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, 0 to 7: the root sits at slot 0 and includes
        // layout_skip_authentication, whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_skip_authentication"},
            new int[] {6},
            new int[] {com.ellerix.card.R.layout.layout_skip_authentication});
        sViewsWithIds = new android.util.SparseIntArray();
        // text_login_trouble is found by its id rather than by a tag, goes to slot 7 and is passed
        // to the base constructor right after the included binding.
        sViewsWithIds.put(com.ellerix.card.R.id.text_login_trouble, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-element array by slot; the private
        // constructor then casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. The slot
        // indices fix which view becomes which base field, so moving a view to another slot in the
        // layout means changing them here too.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.ellerix.card.databinding.LayoutSkipAuthenticationBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Views found by tag have their tags cleared once mapped; text_login_trouble, found by id,
        // is left untouched.
        this.layoutButtons.setTag(null);
        this.layoutLoginTrouble.setTag(null);
        this.loginByAuId.setTag(null);
        this.loginByBiometricAuthentication.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included skip-authentication binding a child of this one, so it is driven from
        // here rather than on its own.
        setContainedBinding(this.skipAuthenticationLayout);
        this.textSkipAuthentication.setTag(null);
        // Ties this binding to the root view, so a later binding lookup on that view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.ellerix.card.generated.callback.OnClickListener(this, 4);
        // Ids 1 to 4 are the sourceId values handled in _internalCallbackOnClick; executeBindings
        // decides which view gets which callback.
        mCallback2 = new com.ellerix.card.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ellerix.card.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        // Must come last, once views and callbacks exist. It replaces the all-ones starting value
        // of mDirtyFlags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every section mask in
                // executeBindings (0x3b, 0x31, 0x32, 0x38, 0x30 and the listener check) contains
                // it, so all views are rebuilt.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        skipAuthenticationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has unprocessed bits or the included layout still has
        // its own; the second check runs outside this lock.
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
        // Only variable id 11, the view model, is accepted. Any other id returns false so the
        // caller knows nothing was set, and an object of the wrong type fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 falls in every view-model section mask, so a new or null view model
            // re-reads all three LiveData and re-registers their observers. Listeners are not
            // reattached, because they read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 11, the view model, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included layout's LiveData observation on the same
        // lifecycle as this binding.
        skipAuthenticationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index: 0, 1 and 3 are the LiveData registered in
        // executeBindings and 2 is the included binding. Any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSplashCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAuIdLoginSrc((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeSkipAuthenticationLayout((com.ellerix.card.databinding.LayoutSkipAuthenticationBinding) object, fieldId);
            case 3 :
                return onChangeViewModelButtonController((androidx.lifecycle.LiveData<com.ellerix.card.ui.login.ButtonController>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its flag only for fieldId 0, a change of the whole observed
     * object; any other field id returns false, meaning nothing to rebind.
     */
    private boolean onChangeViewModelIsSplashCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSplashCompleted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAuIdLoginSrc(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelAuIdLoginSrc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 0x4 is tested by no value section, so an included-layout change leads only to
     * executeBindingsOn on the next pass.
     */
    private boolean onChangeSkipAuthenticationLayout(com.ellerix.card.databinding.LayoutSkipAuthenticationBinding SkipAuthenticationLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelButtonController(androidx.lifecycle.LiveData<com.ellerix.card.ui.login.ButtonController> ViewModelButtonController, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsSplashCompletedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSplashCompleted = null;
        com.ellerix.card.ui.login.LoginViewModel ViewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelAuIdLoginSrcGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelAuIdLoginSrc = null;
        int viewModelButtonControllerBiometricVisibility = 0;
        androidx.lifecycle.LiveData<com.ellerix.card.ui.login.ButtonController> ViewModelButtonController = null;
        int ViewModelIsSplashCompletedViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelButtonControllerAuIdLoginClickable = false;
        com.ellerix.card.ui.login.ButtonController viewModelButtonControllerGetValue = null;
        boolean ViewModelIsSplashCompletedSafeUnbox = false;

        // 0x3b covers flags 0, 1, 3, 4 and 5, so a pass caused only by flag 2 (the included
        // layout) skips every read.
        if ((dirtyFlags & 0x3bL) != 0) {


            // A null view model, null LiveData or null value all unbox to false. In each case
            // layoutButtons is made INVISIBLE, keeping its space, until isSplashCompleted holds
            // true.
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isSplashCompleted()
                    ViewModelIsSplashCompleted = ViewModel.isSplashCompleted();
                }
                // Points observer slot 0 at the current LiveData, or removes it when that is null,
                // so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, ViewModelIsSplashCompleted);


                if (ViewModelIsSplashCompleted != null) {
                    // read ViewModel.isSplashCompleted().getValue()
                    ViewModelIsSplashCompletedGetValue = ViewModelIsSplashCompleted.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSplashCompleted().getValue())
                ViewModelIsSplashCompletedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSplashCompletedGetValue);
            if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModelIsSplashCompletedSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSplashCompleted().getValue()) ? View.VISIBLE : View.INVISIBLE
                ViewModelIsSplashCompletedViewVISIBLEViewINVISIBLE = ((ViewModelIsSplashCompletedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getAuIdLoginSrc()
                        ViewModelAuIdLoginSrc = ViewModel.getAuIdLoginSrc();
                    }
                updateLiveDataRegistration(1, ViewModelAuIdLoginSrc);



                    // With no view model, no LiveData or no value the drawable stays null, and
                    // setImageDrawable then clears the AuId login image.
                    if (ViewModelAuIdLoginSrc != null) {
                        // read ViewModel.getAuIdLoginSrc().getValue()
                        viewModelAuIdLoginSrcGetValue = ViewModelAuIdLoginSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.getButtonController()
                        ViewModelButtonController = ViewModel.getButtonController();
                    }
                updateLiveDataRegistration(3, ViewModelButtonController);


                    if (ViewModelButtonController != null) {
                        // read ViewModel.getButtonController().getValue()
                        viewModelButtonControllerGetValue = ViewModelButtonController.getValue();
                    }


                // If there is no controller value the defaults stay: clickable false and
                // visibility 0, which is View.VISIBLE. So the biometric button shows while AuId
                // login cannot be clicked.
                if (viewModelButtonControllerGetValue != null) {
                    // read ViewModel.getButtonController().getValue().getBiometricVisibility()
                    viewModelButtonControllerBiometricVisibility = viewModelButtonControllerGetValue.getBiometricVisibility();
                    // read ViewModel.getButtonController().getValue().isAuIdLoginClickable()
                    viewModelButtonControllerAuIdLoginClickable = viewModelButtonControllerGetValue.isAuIdLoginClickable();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.layoutButtons.setVisibility(ViewModelIsSplashCompletedViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full invalidate: callback 3 goes to the login-trouble
        // layout, 2 to AuId login, 1 to biometric login and 4 to the skip text.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.layoutLoginTrouble, mCallback3);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.loginByAuId, mCallback2);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.loginByBiometricAuthentication, mCallback1);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.textSkipAuthentication, mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loginByAuId, viewModelAuIdLoginSrcGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.loginByAuId.setClickable(viewModelButtonControllerAuIdLoginClickable);
            this.loginByBiometricAuthentication.setVisibility(viewModelButtonControllerBiometricVisibility);
        }
        // The included layout is handed the view model, even null, on a full pass or a view-model
        // change; its own flags then decide what it rebinds.
        if ((dirtyFlags & 0x30L) != 0) {

            this.skipAuthenticationLayout.setViewModel(ViewModel);
        }
        // Runs on every pass, even when no bit of this binding was set, so changes inside the
        // included layout are applied.
        executeBindingsOn(skipAuthenticationLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 4 matches no case and does nothing.
        switch(sourceId) {
            // Each case reads mViewModel once into a local, so the null check and the call see the
            // same object; a tap made while no view model is set is dropped.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.ellerix.card.ui.login.LoginViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.clickBiometricButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.ellerix.card.ui.login.LoginViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.clickLoginButton();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                com.ellerix.card.ui.login.LoginViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.clickLoginHelp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                com.ellerix.card.ui.login.LoginViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    ViewModel.onSkipAuthentication();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSplashCompleted
        flag 1 (0x2L): viewModel.auIdLoginSrc
        flag 2 (0x4L): skipAuthenticationLayout
        flag 3 (0x8L): viewModel.buttonController
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): INVISIBLE
        flag 7 (0x80L): VISIBLE
    flag mapping end*/
    //end
}
