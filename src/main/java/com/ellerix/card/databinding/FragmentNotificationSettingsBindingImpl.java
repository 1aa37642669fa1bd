/*
 * Binds the notification settings screen: it maps the inflated view tree into named fields,
 * including four copies of an included setting-row layout, and keeps them in sync with a
 * NotificationSettingsViewModel. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, updates
 * just the views whose bits are set, then runs the four row bindings. The view model's two
 * LiveData values drive the row switch states and which of the on/off layouts is shown, while a
 * full bind also fills each row's fixed title, description and type. A click on the settings image
 * is forwarded to the view model.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.extension.ExtensionKt;

public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: the four setting rows are included inside the view at
     * binding index 2 and occupy indices 8 to 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the binding array passed to mapBindings, indices 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"fragment_notification_setting_content", "fragment_notification_setting_content", "fragment_notification_setting_content", "fragment_notification_setting_content"},
            new int[] {8, 9, 10, 11},
            new int[] {com.ellerix.card.R.layout.fragment_notification_setting_content, com.ellerix.card.R.layout.fragment_notification_setting_content, com.ellerix.card.R.layout.fragment_notification_setting_content, com.ellerix.card.R.layout.fragment_notification_setting_content});
        // Views found by resource id rather than by binding tag; indices 5 and 6 are later wrapped
        // as karte image bindings and 7 as a progress bar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellerix.card.R.id.layout_karte_notification_setting_top, 5);
        sViewsWithIds.put(com.ellerix.card.R.id.layout_karte_notification_setting_bottom, 6);
        sViewsWithIds.put(com.ellerix.card.R.id.progress_bar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an array of 12 slots, one per binding
        // index; a slot is null when that view is absent from the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved for observed objects, matching the ids 0 to 5 handled in
        // onFieldChange. The optional id-only views at 5, 6 and 7 are wrapped only when found, so
        // those fields can be null, while the included rows at 8 to 11 already come back from
        // mapBindings as bindings and are only cast.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (bindings[6] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.ellerix.card.databinding.LayoutKarteImageBinding.bind((android.view.View) bindings[5]) : null
            , (com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) bindings[9]
            , (com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) bindings[11]
            , (com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) bindings[8]
            , (com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[7] != null) ? com.ellerix.card.databinding.ProgressBarBinding.bind((android.view.View) bindings[7]) : null
            );
        // Clears the tags that mapBindings used to find these views.
        this.imageNotificationSet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties each included row binding to this one as its container; their pending work is then
        // run from executeBindings through executeBindingsOn.
        setContainedBinding(this.notificationContentBillingAmount);
        setContainedBinding(this.notificationContentCampaign);
        setContainedBinding(this.notificationContentNewDetail);
        setContainedBinding(this.notificationContentPaymentDate);
        this.notificationSettingOffLinerLayout.setTag(null);
        this.notificationSettingOnLinerLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        // Marks a full bind as pending; it comes after mCallback6 is created because that bind
        // installs the callback on the settings image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x800 is in every mask tested by executeBindings,
                // so the next pass refreshes all views, and the initial all-ones value is dropped.
                mDirtyFlags = 0x800L;
        }
        // Row bindings are invalidated as well so that their own views are fully refreshed in the
        // same pass.
        notificationContentNewDetail.invalidateAll();
        notificationContentBillingAmount.invalidateAll();
        notificationContentPaymentDate.invalidateAll();
        notificationContentCampaign.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or if any of the four row bindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationContentNewDetail.hasPendingBindings()) {
            return true;
        }
        if (notificationContentBillingAmount.hasPendingBindings()) {
            return true;
        }
        if (notificationContentPaymentDate.hasPendingBindings()) {
            return true;
        }
        if (notificationContentCampaign.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids 8, 7, 2, 3 and 11 to setters. Any other id returns false
        // so a caller can tell the variable does not belong to this layout; a value of the wrong
        // type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setNotificationType((com.ellerix.card.ui.notification_settings.NotificationType) variable);
        }
        else if (7 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setContentName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationType(@Nullable com.ellerix.card.ui.notification_settings.NotificationType NotificationType) {
        this.mNotificationType = NotificationType;
    }
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
    }
    public void setContentDescription(@Nullable java.lang.String ContentDescription) {
        this.mContentDescription = ContentDescription;
    }
    public void setContentName(@Nullable java.lang.String ContentName) {
        this.mContentName = ContentName;
    }
    public void setViewModel(@Nullable com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x400 makes the next executeBindings re-read the view model's LiveData and owner
        // visibility and hand the model to every row.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings is only observed once an owner is set, so the
        // same owner is passed to each row binding for their own observers.
        super.setLifecycleOwner(lifecycleOwner);
        notificationContentNewDetail.setLifecycleOwner(lifecycleOwner);
        notificationContentBillingAmount.setLifecycleOwner(lifecycleOwner);
        notificationContentPaymentDate.setLifecycleOwner(lifecycleOwner);
        notificationContentCampaign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 4 are the LiveData slots registered in executeBindings; ids outside 0 to
        // 5 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushNotificationInfo((androidx.lifecycle.LiveData<com.ellerix.card.data.notification_setting.PushNotificationInfo>) object, fieldId);
            case 1 :
                return onChangeNotificationContentNewDetail((com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) object, fieldId);
            case 2 :
                return onChangeNotificationContentPaymentDate((com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) object, fieldId);
            case 3 :
                return onChangeNotificationContentCampaign((com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAreNotificationsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNotificationContentBillingAmount((com.ellerix.card.databinding.FragmentNotificationSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushNotificationInfo(androidx.lifecycle.LiveData<com.ellerix.card.data.notification_setting.PushNotificationInfo> ViewModelPushNotificationInfo, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, is acted on: bit 0x1 is set and
        // true is returned so a rebind is scheduled; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationContentNewDetail(com.ellerix.card.databinding.FragmentNotificationSettingContentBinding NotificationContentNewDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationContentPaymentDate(com.ellerix.card.databinding.FragmentNotificationSettingContentBinding NotificationContentPaymentDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationContentCampaign(com.ellerix.card.databinding.FragmentNotificationSettingContentBinding NotificationContentCampaign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreNotificationsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAreNotificationsEnabled, int fieldId) {
        // Same pattern for the areNotificationsEnabled LiveData at slot 4, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationContentBillingAmount(com.ellerix.card.databinding.FragmentNotificationSettingContentBinding NotificationContentBillingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so the whole pass uses the same instance even
        // if setViewModel runs meanwhile.
        com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel viewModel = mViewModel;
        boolean viewModelPushNotificationInfoPaymentDateNotificationEnabled = false;
        boolean viewModelPushNotificationInfoNewDetailNotificationEnabled = false;
        boolean viewModelPushNotificationInfoBillingAmountNotificationEnabled = false;
        int viewModelAreNotificationsEnabledViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAreNotificationsEnabled = null;
        java.lang.Boolean viewModelAreNotificationsEnabledGetValue = null;
        boolean viewModelAreNotificationsEnabledValueTrue = false;
        int viewModelIsOwnerVisibility = 0;
        int viewModelAreNotificationsEnabledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.ellerix.card.data.notification_setting.PushNotificationInfo> viewModelPushNotificationInfo = null;
        com.ellerix.card.data.notification_setting.PushNotificationInfo viewModelPushNotificationInfoValue = null;
        boolean viewModelPushNotificationInfoCampaignDateNotificationEnabled = false;

        // Values derived from the view model are computed only when bit 0x1, 0x10, 0x400 or 0x800
        // is set; otherwise the locals keep their defaults and the matching view updates below are
        // skipped by the same masks.
        if ((dirtyFlags & 0xc11L) != 0) {


            // Needed for a change of the push notification info LiveData, a new view model or a
            // full bind.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushNotificationInfo
                        viewModelPushNotificationInfo = viewModel.getPushNotificationInfo();
                    }
                    // Swaps the observer in slot 0 to the current LiveData; with a null view model
                    // a null is passed, so nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelPushNotificationInfo);


                    if (viewModelPushNotificationInfo != null) {
                        // read viewModel.pushNotificationInfo.getValue()
                        viewModelPushNotificationInfoValue = viewModelPushNotificationInfo.getValue();
                    }


                    // With no info value yet, all four flags stay false and every row switch is
                    // shown unchecked.
                    if (viewModelPushNotificationInfoValue != null) {
                        // read viewModel.pushNotificationInfo.getValue().paymentDateNotificationEnabled
                        viewModelPushNotificationInfoPaymentDateNotificationEnabled = viewModelPushNotificationInfoValue.isPaymentDateNotificationEnabled();
                        // read viewModel.pushNotificationInfo.getValue().newDetailNotificationEnabled
                        viewModelPushNotificationInfoNewDetailNotificationEnabled = viewModelPushNotificationInfoValue.isNewDetailNotificationEnabled();
                        // read viewModel.pushNotificationInfo.getValue().billingAmountNotificationEnabled
                        viewModelPushNotificationInfoBillingAmountNotificationEnabled = viewModelPushNotificationInfoValue.isBillingAmountNotificationEnabled();
                        // read viewModel.pushNotificationInfo.getValue().campaignDateNotificationEnabled
                        viewModelPushNotificationInfoCampaignDateNotificationEnabled = viewModelPushNotificationInfoValue.isCampaignDateNotificationEnabled();
                    }
            }
            // Owner visibility is not LiveData, so it is re-read only when the view model is
            // replaced or on a full bind.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOwnerVisibility
                        viewModelIsOwnerVisibility = viewModel.isOwnerVisibility();
                    }
            }
            // Example: if the LiveData holds null, safeUnbox yields false, so the on layout gets
            // GONE and the off layout VISIBLE; a value of true gives VISIBLE and GONE instead, so
            // exactly one of the two layouts shows.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.areNotificationsEnabled
                        viewModelAreNotificationsEnabled = viewModel.getAreNotificationsEnabled();
                    }
                    // Slot 4 observes areNotificationsEnabled; its changes arrive in onFieldChange
                    // as bit 0x10.
                    updateLiveDataRegistration(4, viewModelAreNotificationsEnabled);


                    if (viewModelAreNotificationsEnabled != null) {
                        // read viewModel.areNotificationsEnabled.getValue()
                        viewModelAreNotificationsEnabledGetValue = viewModelAreNotificationsEnabled.getValue();
                    }


                    // read ViewModel.areNotificationsEnabled.getValue() == true
                    viewModelAreNotificationsEnabledValueTrue = ViewDataBinding.safeUnbox(viewModelAreNotificationsEnabledGetValue);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelAreNotificationsEnabledValueTrue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewModel.areNotificationsEnabled.getValue() == true ? View.VISIBLE : View.GONE
                    viewModelAreNotificationsEnabledViewVISIBLEViewGONE = ((viewModelAreNotificationsEnabledValueTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.areNotificationsEnabled.getValue() == true ? View.GONE : View.VISIBLE
                    viewModelAreNotificationsEnabledViewGONEViewVISIBLE = ((viewModelAreNotificationsEnabledValueTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only on a full bind: installs the click listener and gives each row its fixed
        // title, description and notification type from string resources, which no later pass
        // touches.
        if ((dirtyFlags & 0x800L) != 0) {

            ExtensionKt.setOnSingleClickListener(this.imageNotificationSet, mCallback6);
            this.notificationContentBillingAmount.setContentName(getRoot().getContext().getString(R.string.notification_setting_name_confirmed_billing_amount));
            this.notificationContentBillingAmount.setContentDescription(getRoot().getContext().getString(R.string.notification_setting_message_confirmed_billing_amount));
            this.notificationContentBillingAmount.setNotificationType(com.ellerix.card.ui.notification_settings.NotificationType.BillingAmount);
            this.notificationContentCampaign.setContentName(getRoot().getContext().getString(R.string.notification_setting_name_campaign));
            this.notificationContentCampaign.setContentDescription(getRoot().getContext().getString(R.string.notification_setting_message_campaign));
            this.notificationContentCampaign.setNotificationType(com.ellerix.card.ui.notification_settings.NotificationType.Campaign);
            this.notificationContentNewDetail.setContentName(getRoot().getContext().getString(R.string.notification_setting_name_new_usage));
            this.notificationContentNewDetail.setContentDescription(getRoot().getContext().getString(R.string.notification_setting_message_new_usage));
            this.notificationContentNewDetail.setNotificationType(com.ellerix.card.ui.notification_settings.NotificationType.NewDetail);
            this.notificationContentPaymentDate.setContentName(getRoot().getContext().getString(R.string.notification_setting_name_payment_date));
            this.notificationContentPaymentDate.setContentDescription(getRoot().getContext().getString(R.string.notification_setting_message_payment_date));
            this.notificationContentPaymentDate.setNotificationType(com.ellerix.card.ui.notification_settings.NotificationType.PaymentDate);
        }
        // Only the billing amount and payment date rows take the owner visibility; every row
        // receives the view model.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.notificationContentBillingAmount.getRoot().setVisibility(viewModelIsOwnerVisibility);
            this.notificationContentBillingAmount.setViewModel(viewModel);
            this.notificationContentCampaign.setViewModel(viewModel);
            this.notificationContentNewDetail.setViewModel(viewModel);
            this.notificationContentPaymentDate.getRoot().setVisibility(viewModelIsOwnerVisibility);
            this.notificationContentPaymentDate.setViewModel(viewModel);
        }
        // Example: a change of only the info LiveData sets 0x1, which passes this mask but not
        // 0xc00 or 0xc10, so only the four checked states are pushed. The campaign row reads
        // campaignDateNotificationEnabled.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.notificationContentBillingAmount.setIsChecked(viewModelPushNotificationInfoBillingAmountNotificationEnabled);
            this.notificationContentCampaign.setIsChecked(viewModelPushNotificationInfoCampaignDateNotificationEnabled);
            this.notificationContentNewDetail.setIsChecked(viewModelPushNotificationInfoNewDetailNotificationEnabled);
            this.notificationContentPaymentDate.setIsChecked(viewModelPushNotificationInfoPaymentDateNotificationEnabled);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The off and on layouts get the opposite visibilities computed above.
            this.notificationSettingOffLinerLayout.setVisibility(viewModelAreNotificationsEnabledViewGONEViewVISIBLE);
            this.notificationSettingOnLinerLayout.setVisibility(viewModelAreNotificationsEnabledViewVISIBLEViewGONE);
        }
        // Row bindings received new values above; executing them now applies those values in this
        // same pass instead of waiting for their own scheduled rebinds.
        executeBindingsOn(notificationContentNewDetail);
        executeBindingsOn(notificationContentBillingAmount);
        executeBindingsOn(notificationContentPaymentDate);
        executeBindingsOn(notificationContentCampaign);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel viewModel = mViewModel;



        // The view model is read at click time; with none set the click does nothing, and the
        // source id is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickNotificationSet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pushNotificationInfo
        flag 1 (0x2L): notificationContentNewDetail
        flag 2 (0x4L): notificationContentPaymentDate
        flag 3 (0x8L): notificationContentCampaign
        flag 4 (0x10L): viewModel.areNotificationsEnabled
        flag 5 (0x20L): notificationContentBillingAmount
        flag 6 (0x40L): notificationType
        flag 7 (0x80L): isChecked
        flag 8 (0x100L): contentDescription
        flag 9 (0x200L): contentName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
