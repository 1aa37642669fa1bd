/*
 * Reads and writes the push notification settings through Retrofit, passing className with each
 * call.
 */
package com.ellerix.card.data.notification_setting

import com.ellerix.card.data.Retrofit

/**
 * Each instance builds its own Retrofit wrapper and passes className on every call.
 */
class NotificationRepository(val className: String) {

    private val retrofit = Retrofit()

    suspend fun fetchNotificationSetting(): FetchNotificationSettingResult {
        return retrofit.fetchNotificationSetting(className)
    }

    suspend fun updateNotificationSetting(pushNotificationInfo: PushNotificationInfo): UpdateNotificationSettingResult {
        // Takes a whole PushNotificationInfo rather than single flags, so callers supply all four
        // values at once.
        return retrofit.updateNotificationSetting(className, pushNotificationInfo)
    }
}
