/*
 * Creates NotificationSettingsViewModel objects for Dagger from an injected Application. The
 * provider is kept rather than its value, so get() looks the Application up on every call and
 * hands it to newInstance.
 */
package com.ellerix.card.ui.notification_settings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<Application> applicationProvider;

  public NotificationSettingsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Each call allocates a new factory, because every factory carries its own provider.
   */
  public static NotificationSettingsViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new NotificationSettingsViewModel_Factory(applicationProvider);
  }

  public static NotificationSettingsViewModel newInstance(Application application) {
    return new NotificationSettingsViewModel(application);
  }
}
