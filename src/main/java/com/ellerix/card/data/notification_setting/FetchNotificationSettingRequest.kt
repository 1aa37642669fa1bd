package com.ellerix.card.data.notification_setting

import com.squareup.moshi.Json

/**
 * Push通知設定取得のリクエスト
 */
data class FetchNotificationSettingRequest(
    @Json(name = "account_id") val accountId: String
)
