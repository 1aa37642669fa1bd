/*
 * Keeps one notification-setting row (a name label, a message label and a switch) in sync with
 * five variables, and forwards switch taps to a view model. Each setter stores its value, sets one
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose bits are set. The notification type and view model
 * appear in no view; they are read only when the switch is clicked, together with the current
 * checked value.
 */
package com.ellerix.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellerix.card.R;

public class FragmentNotificationSettingContentBindingImpl extends FragmentNotificationSettingContentBinding implements com.ellerix.card.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top constraint layout is found by its id and placed in slot 4 of the five-slot
        // bindings array.
        sViewsWithIds.put(R.id.constraint_top_layout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentNotificationSettingContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of five views, indexed as the
        // private constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.contentMessage.setTag(null);
        this.contentName.setTag(null);
        this.contentSwitch.setTag(null);
        // Slot 0 is the root constraint layout, kept privately rather than exposed as a public
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ellerix.card.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x20 is enough for a full pass, because every mask in
                // executeBindings includes it; any other pending bits are overwritten, but the
                // full pass covers them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type makes the cast throw ClassCastException; an unknown id changes
        // nothing and returns false.
        if (8 == variableId) {
            setNotificationType((com.ellerix.card.ui.notification_settings.NotificationType) variable);
        }
        else if (3 == variableId) {
            setContentName((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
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
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings, so a new notification type updates
            // no view and is only read at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setContentName(@Nullable java.lang.String ContentName) {
        this.mContentName = ContentName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setContentDescription(@Nullable java.lang.String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is likewise tested by no mask, so a new view model takes effect at the next
            // click, which reads the field directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        switch (localFieldId) {
            default :
                break;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter that runs during this pass sets
        // its bit afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellerix.card.ui.notification_settings.NotificationType notificationType = mNotificationType;
        java.lang.String contentName = mContentName;
        java.lang.String contentDescription = mContentDescription;
        java.lang.Boolean isChecked = mIsChecked;
        com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel viewModel = mViewModel;
        boolean isCheckedBoolean1 = false;
        // Mask 0x28 is bit 3 (isChecked) or the full-rebind bit.
        if ((dirtyFlags & 0x28L) != 0) {
            // unbox isChecked, treating null as false
            isCheckedBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentMessage, contentDescription);
        }
        // Example: after only setContentName the flags are 0x2; 0x2 & 0x22 is nonzero, so the name
        // is set, while 0x2 & 0x24 and 0x2 & 0x28 are zero, leaving the message and the switch
        // untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentName, contentName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener is attached only on a full rebind, which the constructor triggers
            // once; later passes run again only after another invalidateAll.
            com.ellerix.card.extension.ExtensionKt.setOnSingleClickListener(this.contentSwitch, mCallback7);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The switch gets the bound value, so a null isChecked shows as off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.contentSwitch, isCheckedBoolean1);
        }
    }

    /**
     * The checked value passed on is the last bound isChecked field, not read from the switch
     * itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notificationType
        com.ellerix.card.ui.notification_settings.NotificationType notificationType = mNotificationType;
        // isChecked
        java.lang.Boolean isChecked = mIsChecked;
        // viewModel
        com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickSwitch(notificationType, isChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationType
        flag 1 (0x2L): contentName
        flag 2 (0x4L): contentDescription
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
