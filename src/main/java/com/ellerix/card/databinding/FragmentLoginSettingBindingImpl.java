/*
 * Keeps a login-method settings screen in step with a LoginSettingViewModel. Four LiveData values
 * on the view model decide which method buttons are clickable, which check marks show, whether the
 * biometric button and the tutorial views appear, and whether btnDecision is enabled. A LiveData
 * change, a new view model or the initial binding sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Clicks on the four buttons come back through _internalCallbackOnClick, which forwards
 * each one to the matching view-model method when a view model is set.
 */
package com.ellerix.card.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;

/**
 * Implements the callback Listener so the four OnClickListener objects built in the constructor
 * can route clicks back here by their source id.
 */
public class FragmentLoginSettingBindingImpl extends FragmentLoginSettingBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two included layout ids in slots 12 and 13 of the bindings array, which the
        // private constructor wraps with LayoutKarteImageBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellerix.card.R.id.layout_karte_login_setting_top, 12);
        sViewsWithIds.put(com.ellerix.card.R.id.layout_karte_login_setting_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentLoginSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree and fills a 14-slot array with the views this class
        // needs; the private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentLoginSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding can observe, matching localFieldId 0
        // to 3 in onFieldChange. An included layout that is absent from the tree gives null
        // instead of a LayoutKarteImageBinding.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , bindings[13] != null ? LayoutKarteImageBinding.bind((android.view.View) bindings[13]) : null
                , bindings[12] != null ? LayoutKarteImageBinding.bind((android.view.View) bindings[12]) : null
                );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.backgraund.setTag(null);
        this.btnDecision.setTag(null);
        this.btnLoginSettingAuid.setTag(null);
        this.btnLoginSettingAuto.setTag(null);
        this.btnLoginSettingBiometric.setTag(null);
        this.checkAuidLogin.setTag(null);
        this.checkAutoLogin.setTag(null);
        this.checkBiometricLogin.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.ellerix.card.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.ellerix.card.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.ellerix.card.generated.callback.OnClickListener(this, 3);
        // Sets only the initial-binding flag, so the first executeBindings pass runs every block,
        // including listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. 0x20 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, whether it came from a
            // LiveData change, a new view model or the initial binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: viewModel
        if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.login_setting.LoginSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellerix.card.ui.login_setting.LoginSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the mask of all four LiveData blocks, so the next pass re-reads every
            // LiveData from the new view model and moves the observers to it.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable with id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot sets its own dirty bit. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthenticationType((androidx.lifecycle.LiveData<com.ellerix.card.util.LoginMethod>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBiometricVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnDecision((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTransitionTutorial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthenticationType(androidx.lifecycle.LiveData<com.ellerix.card.util.LoginMethod> ViewModelAuthenticationType, int fieldId) {
        // Only fieldId 0 marks the authentication type dirty. Returning true tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBiometricVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBiometricVisible, int fieldId) {
        // Sets bit 0x2, which only the 0x32 blocks in executeBindings test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnDecision(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelBtnDecision, int fieldId) {
        // Sets bit 0x4, which drives the btnDecision enabled state through the 0x34 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTransitionTutorial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTransitionTutorial, int fieldId) {
        // Sets bit 0x8, which drives the tutorial views and title text through the 0x38 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // while views are being updated sets fresh bits and triggers another pass, so it is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ellerix.card.util.LoginMethod> viewModelAuthenticationType = null;
        com.ellerix.card.util.LoginMethod viewModelAuthenticationTypeGetValue = null;
        com.ellerix.card.ui.login_setting.LoginSettingViewModel viewModel = mViewModel;
        int viewModelAuthenticationTypeViewVISIBLEViewGONE = 0;
        int viewModelAuthenticationTypeViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBiometricVisible = null;
        boolean btnDecisionGet = false;
        boolean viewModelAuthenticationTypeViewBIOMETRIC = false;
        int viewModelAuthenticationTypeViewVISIBLEViewINVISIBLE = 0;
        java.lang.String stringValueOfViewModelIsTransitionTutorialLoginSettingNextMethodRe = null;
        boolean viewModelAuthenticationTypeViewAUTO = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelBtnDecision = null;
        int viewModelIsTransitionTutorialViewVISIBLEViewGONE = 0;
        boolean viewModelIsBiometricVisibleGet = false;
        int viewModelIsBiometricVisibleGetViewVISIBLEViewGONE = 0;
        int viewModelIsTransitionTutorialGetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTransitionTutorial = null;
        boolean viewModelAuthenticationTypeViewAUID = false;
        boolean viewModelIsTransitionTutorialGet = false;

        // 0x3f covers flags 0 to 5. If none of them is set, no view update below runs either,
        // because each later mask lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines authenticationType, viewModel and initial binding, so this block
            // reruns for any of the three.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel != null ? viewModel.authenticationType : null
                        viewModelAuthenticationType = (viewModel != null) ? viewModel.getAuthenticationType() : null;
                        // Registers this LiveData in slot 0 so its changes reach onFieldChange. A
                        // different or null LiveData takes over that slot. With no view model, or
                        // a null value, all three comparisons below come out false.
                        updateLiveDataRegistration(0, viewModelAuthenticationType);
                        // read viewModel.authenticationType.getValue()
                        viewModelAuthenticationTypeGetValue = (viewModelAuthenticationType != null) ? viewModelAuthenticationType.getValue() : null;
                        // read viewModel.authenticationType.getValue() == (BIOMETRIC)
                        viewModelAuthenticationTypeViewBIOMETRIC = ((viewModelAuthenticationTypeGetValue == (com.ellerix.card.util.LoginMethod.BIOMETRIC)));
                        // read viewModel.authenticationType.getValue() == (AUTO)
                        viewModelAuthenticationTypeViewAUTO = ((viewModelAuthenticationTypeGetValue == (com.ellerix.card.util.LoginMethod.AUTO)));
                        // read viewModel.authenticationType.getValue() == (AU_ID)
                        viewModelAuthenticationTypeViewAUID = ((viewModelAuthenticationTypeGetValue == (com.ellerix.card.util.LoginMethod.AU_ID)));
                        // read !(viewModel.authenticationType.getValue() == (BIOMETRIC))
                        viewModelAuthenticationTypeViewBIOMETRIC = !viewModelAuthenticationTypeViewBIOMETRIC;
                        // read !(viewModel.authenticationType.getValue() == (AUTO))
                        viewModelAuthenticationTypeViewAUTO = !viewModelAuthenticationTypeViewAUTO;
                        // read !(viewModel.authenticationType.getValue() == (AU_ID))
                        viewModelAuthenticationTypeViewAUID = !viewModelAuthenticationTypeViewAUID;
                // Records which branch of each conditional was taken, but only in the local copy
                // of the flags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if(!viewModelAuthenticationTypeViewBIOMETRIC) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(!viewModelAuthenticationTypeViewAUTO) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(!viewModelAuthenticationTypeViewAUID) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !(viewModel.authenticationType.getValue() == (BIOMETRIC)) ? View.INVISIBLE : View.VISIBLE
                    viewModelAuthenticationTypeViewVISIBLEViewINVISIBLE = ((viewModelAuthenticationTypeViewBIOMETRIC) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read !(viewModel.authenticationType.getValue() == (AUTO)) ? View.INVISIBLE : View.VISIBLE
                    viewModelAuthenticationTypeViewVISIBLEViewGONE = ((viewModelAuthenticationTypeViewAUTO) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.authenticationType.getValue() == (AU_ID) ? View.VISIBLE : View.INVISIBLE
                    viewModelAuthenticationTypeViewVISIBLEViewGONE1 = ((viewModelAuthenticationTypeGetValue == (com.ellerix.card.util.LoginMethod.AU_ID)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x32 combines isBiometricVisible, viewModel and initial binding.
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel != null ? viewModel.isBiometricVisible : null
                        viewModelIsBiometricVisible = (viewModel != null) ? viewModel.isBiometricVisible() : null;
                        // Slot 1. safeUnbox turns a missing or null value into false, so
                        // btnLoginSettingBiometric stays GONE until the LiveData holds true.
                        updateLiveDataRegistration(1, viewModelIsBiometricVisible);
                        // read viewModel.isBiometricVisible.getValue()
                        viewModelIsBiometricVisibleGet = (androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsBiometricVisible != null) ? viewModelIsBiometricVisible.getValue() : null));
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsBiometricVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isBiometricVisible.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsBiometricVisibleGetViewVISIBLEViewGONE = ((viewModelIsBiometricVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 combines btnDecision, viewModel and initial binding. A null view model or null
            // value gives false, which leaves btnDecision disabled.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel != null ? viewModel.btnDecision : null
                        viewModelBtnDecision = (viewModel != null) ? viewModel.getBtnDecision() : null;
                        updateLiveDataRegistration(2, viewModelBtnDecision);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnDecision.getValue())
                        btnDecisionGet = (androidx.databinding.ViewDataBinding.safeUnbox((viewModelBtnDecision != null) ? viewModelBtnDecision.getValue() : null));
            }
            // 0x38 combines isTransitionTutorial, viewModel and initial binding; the value is
            // observed in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel != null ? viewModel.isTransitionTutorial : null
                        viewModelIsTransitionTutorial = (viewModel != null) ? viewModel.isTransitionTutorial() : null;
                        updateLiveDataRegistration(3, viewModelIsTransitionTutorial);
                        // read viewModel.isTransitionTutorial.getValue()
                        viewModelIsTransitionTutorialGet = (androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsTransitionTutorial != null) ? viewModelIsTransitionTutorial.getValue() : null));
                // Records the tutorial branch in the local flag copy for both conditionals that
                // depend on it.
                if ((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsTransitionTutorialGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isTransitionTutorial.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsTransitionTutorialViewVISIBLEViewGONE = ((viewModelIsTransitionTutorialGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTransitionTutorial.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsTransitionTutorialGetViewVISIBLEViewGONE = ((viewModelIsTransitionTutorialGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The title is read from resources through mboundView3 on each pass:
                // login_setting_next_method in the tutorial flow, and login_setting_select_method
                // otherwise, including when the value is null.
                if(viewModelIsTransitionTutorialGet) {
                        stringValueOfViewModelIsTransitionTutorialLoginSettingNextMethodRe = mboundView3.getResources().getString(R.string.login_setting_next_method);
                } else {
                        stringValueOfViewModelIsTransitionTutorialLoginSettingNextMethodRe = mboundView3.getResources().getString(R.string.login_setting_select_method);
                }
            }
        }
        // Only invalidateAll sets 0x20, so the listeners are attached once. A later setViewModel
        // needs no re-attach, because the callbacks read mViewModel when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.btnDecision, mCallback30);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.btnLoginSettingAuid, mCallback29);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.btnLoginSettingAuto, mCallback28);
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.btnLoginSettingBiometric, mCallback27);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // btnDecisionGet is false when the LiveData is null or holds null, so the button stays
            // disabled.
            this.btnDecision.setEnabled(btnDecisionGet);
        }
        // A method button is clickable only when that method is not selected, and its check mark
        // is VISIBLE only when it is selected, otherwise INVISIBLE. For example, with AUTO
        // selected, btnLoginSettingAuto is not clickable and checkAutoLogin is VISIBLE, while the
        // other two buttons are clickable and their checks are INVISIBLE. With a null value, all
        // three buttons are clickable and no check shows.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnLoginSettingAuid.setClickable(viewModelAuthenticationTypeViewAUID);
            this.btnLoginSettingAuto.setClickable(viewModelAuthenticationTypeViewAUTO);
            this.btnLoginSettingBiometric.setClickable(viewModelAuthenticationTypeViewBIOMETRIC);
            this.checkAuidLogin.setVisibility(viewModelAuthenticationTypeViewVISIBLEViewGONE1);
            this.checkAutoLogin.setVisibility(viewModelAuthenticationTypeViewVISIBLEViewGONE);
            this.checkBiometricLogin.setVisibility(viewModelAuthenticationTypeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // VISIBLE when isBiometricVisible holds true, otherwise GONE, so the biometric button
            // takes no space when hidden.
            this.btnLoginSettingBiometric.setVisibility(viewModelIsBiometricVisibleGetViewVISIBLEViewGONE);
        }
        // When the tutorial is true, mboundView2 and mboundView4 are VISIBLE and mboundView3 shows
        // the next-method text. When it is false or null, both are GONE and the select-method text
        // shows.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelIsTransitionTutorialGetViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelIsTransitionTutorialLoginSettingNextMethodRe);
            this.mboundView4.setVisibility(viewModelIsTransitionTutorialViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens, so a click before a view model is set does
        // nothing. An id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                com.ellerix.card.ui.login_setting.LoginSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickBiometricButton();
                }
                break;
            }
            case 4: {
                com.ellerix.card.ui.login_setting.LoginSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickDecisionButton();
                }
                break;
            }
            case 2: {
                com.ellerix.card.ui.login_setting.LoginSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAutoButton();
                }
                break;
            }
            case 3: {
                com.ellerix.card.ui.login_setting.LoginSettingViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickAuidButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authenticationType
        flag 1 (0x2L): viewModel.isBiometricVisible
        flag 2 (0x4L): viewModel.btnDecision
        flag 3 (0x8L): viewModel.isTransitionTutorial
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all (initial binding)
        flags 6 to 17 (0x40L to 0x20000L): branches of the conditional expressions
    flag mapping end*/
}
