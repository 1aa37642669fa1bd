package com.ellerix.card.data.notification_setting

import com.squareup.moshi.Json

/**
 * Push通知設定取得のレスポンス
 */
data class FetchNotificationSettingResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "push_notification_info") val pushNotificationInfo: PushNotificationInfo
)
