/*
 * Declares the views and bound variables of the notification settings screen, plus the factory
 * methods that build it from a layout. The inflate overloads inflate the
 * fragment_notification_settings layout, and bind attaches to a view that is already inflated.
 * Both return an instance of a concrete subclass that implements the abstract setters. Public
 * fields give callers the screen's views and nested row bindings once construction is done, and
 * each getter returns whatever was last stored in its field.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel;
import com.ellerix.card.ui.notification_settings.NotificationType;

public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageNotificationSet;

    @NonNull
    public final LayoutKarteImageBinding layoutKarteNotificationSettingBottom;

    @NonNull
    public final LayoutKarteImageBinding layoutKarteNotificationSettingTop;

    /**
     * Each of these four fields is a nested row binding, so callers set that row's name,
     * description, type, checked state and view model through the row binding's own setters.
     */
    @NonNull
    public final FragmentNotificationSettingContentBinding notificationContentBillingAmount;

    @NonNull
    public final FragmentNotificationSettingContentBinding notificationContentCampaign;

    @NonNull
    public final FragmentNotificationSettingContentBinding notificationContentNewDetail;

    @NonNull
    public final FragmentNotificationSettingContentBinding notificationContentPaymentDate;

    @NonNull
    public final LinearLayout notificationSettingOffLinerLayout;

    @NonNull
    public final LinearLayout notificationSettingOnLinerLayout;

    /**
     * The progress bar is also a nested binding, so its views are reached through this field
     * rather than directly.
     */
    @NonNull
    public final ProgressBarBinding progressBar;

    /**
     * The bindable fields are protected so that a subclass's setters can write them; the getters
     * below read them without locking.
     */
    @Bindable
    protected NotificationSettingsViewModel mViewModel;

    @Bindable
    protected NotificationType mNotificationType;

    @Bindable
    protected String mContentName;

    @Bindable
    protected String mContentDescription;

    @Bindable
    protected Boolean mIsChecked;

    protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageNotificationSet,
        LayoutKarteImageBinding layoutKarteNotificationSettingBottom,
        LayoutKarteImageBinding layoutKarteNotificationSettingTop,
        FragmentNotificationSettingContentBinding notificationContentBillingAmount,
        FragmentNotificationSettingContentBinding notificationContentCampaign,
        FragmentNotificationSettingContentBinding notificationContentNewDetail,
        FragmentNotificationSettingContentBinding notificationContentPaymentDate,
        LinearLayout notificationSettingOffLinerLayout,
        LinearLayout notificationSettingOnLinerLayout, ProgressBarBinding progressBar) {
        // _localFieldCount is passed on to the base class as the number of observable fields it
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageNotificationSet = imageNotificationSet;
        this.layoutKarteNotificationSettingBottom = layoutKarteNotificationSettingBottom;
        this.layoutKarteNotificationSettingTop = layoutKarteNotificationSettingTop;
        this.notificationContentBillingAmount = notificationContentBillingAmount;
        this.notificationContentCampaign = notificationContentCampaign;
        this.notificationContentNewDetail = notificationContentNewDetail;
        this.notificationContentPaymentDate = notificationContentPaymentDate;
        this.notificationSettingOffLinerLayout = notificationSettingOffLinerLayout;
        this.notificationSettingOnLinerLayout = notificationSettingOnLinerLayout;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

    @Nullable
    public NotificationSettingsViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    public abstract void setContentName(@Nullable String contentName);

    @Nullable
    public String getContentName() {
        return mContentName;
    }

    public abstract void setContentDescription(@Nullable String contentDescription);

    @Nullable
    public String getContentDescription() {
        return mContentDescription;
    }

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setNotificationType(@Nullable NotificationType notificationType);

    @Nullable
    public NotificationType getNotificationType() {
        return mNotificationType;
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and, when attachToRoot is true, adds
        // the result to root; the type argument spares the caller a cast.
        return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root view is inflated with no parent and is not attached, so the caller must add it
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root element's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
    }

    public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationSettingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base bind which binding to build for view, and the result is
        // cast to this type, so view must be the root of fragment_notification_settings.
        return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
    }
}
