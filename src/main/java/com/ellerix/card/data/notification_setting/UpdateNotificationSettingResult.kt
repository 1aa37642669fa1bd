package com.ellerix.card.data.notification_setting

import com.squareup.moshi.Json

/**
 * Push通知設定更新のレスポンス
 */
data class UpdateNotificationSettingResult(
    @Json(name = "result") val result: Boolean
)
