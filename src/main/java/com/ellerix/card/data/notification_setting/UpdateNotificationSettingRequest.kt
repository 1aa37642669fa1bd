package com.ellerix.card.data.notification_setting

import com.squareup.moshi.Json

/**
 * Push通知設定更新のリクエスト: the account and all four flags, as PushNotificationInfo names them.
 */
data class UpdateNotificationSettingRequest(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "new_detail_notification") val newDetailNotification: String,
    @Json(name = "billing_amount_notification") val billingAmountNotification: String,
    @Json(name = "payment_date_notification") val paymentDateNotification: String,
    @Json(name = "campaign_date_notification") val campaignDateNotification: String
)
