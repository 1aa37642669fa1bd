/*
 * Declares the data-binding contract for the fragment_notification_setting_content layout. It
 * holds four final view fields and five @Bindable values: a view model, a name, a description, a
 * checked state and a notification type. The setters are abstract, so a concrete subclass decides
 * what storing a value does, while each getter here just returns the matching protected field.
 * Every static inflate and bind method ends in ViewDataBinding using this layout's ID.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellerix.card.R;
import com.ellerix.card.ui.notification_settings.NotificationSettingsViewModel;
import com.ellerix.card.ui.notification_settings.NotificationType;

public abstract class FragmentNotificationSettingContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTopLayout;

  @NonNull
  public final TextView contentMessage;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final SwitchCompat contentSwitch;

  /**
   * Getters return these fields as they are, so a value may be null and callers must handle that.
   */
  @Bindable
  protected NotificationSettingsViewModel mViewModel;

  @Bindable
  protected String mContentName;

  @Bindable
  protected String mContentDescription;

  /**
   * Declared as Boolean rather than boolean, so null is a possible third state distinct from false
   * when reading getIsChecked.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected NotificationType mNotificationType;

  /**
   * The root and _localFieldCount go to ViewDataBinding; the four views arrive already found and
   * are only stored.
   */
  protected FragmentNotificationSettingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTopLayout, TextView contentMessage,
      TextView contentName, SwitchCompat contentSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTopLayout = constraintTopLayout;
    this.contentMessage = contentMessage;
    this.contentName = contentName;
    this.contentSwitch = contentSwitch;
  }

  public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);

  @Nullable
  public NotificationSettingsViewModel getViewModel() {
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
  public static FragmentNotificationSettingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here with the fixed layout ID; attachToRoot is passed on to
    // inflateInternal as given.
    return ViewDataBinding.<FragmentNotificationSettingContentBinding>inflateInternal(inflater, R.layout.fragment_notification_setting_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<FragmentNotificationSettingContentBinding>inflateInternal(inflater, R.layout.fragment_notification_setting_content, null, false, component);
  }

  @NonNull
  public static FragmentNotificationSettingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class; the lookup
    // uses this layout's ID.
    return (FragmentNotificationSettingContentBinding)bind(component, view, R.layout.fragment_notification_setting_content);
  }
}
