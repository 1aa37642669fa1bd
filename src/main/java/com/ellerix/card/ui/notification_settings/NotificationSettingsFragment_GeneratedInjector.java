/*
 * Declares the method Dagger calls to inject a NotificationSettingsFragment's dependencies.
 */
package com.ellerix.card.ui.notification_settings;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
