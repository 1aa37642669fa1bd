/*
 * The four push flags are kept as raw strings, the same form UpdateNotificationSettingRequest
 * carries. Each flag has a Boolean view.
 */
package com.ellerix.card.data.notification_setting

import com.ellerix.card.ui.notification_settings.SwitchCheck
import com.squareup.moshi.Json

/**
 * Push通知設定. Each flag holds a SwitchCheck value; only Checked counts as enabled.
 */
data class PushNotificationInfo(
    @Json(name = "new_detail_notification") val newDetailNotification: String,
    @Json(name = "billing_amount_notification") val billingAmountNotification: String,
    @Json(name = "payment_date_notification") val paymentDateNotification: String,
    @Json(name = "campaign_date_notification") val campaignDateNotification: String
) {
    /**
     * Exact match with SwitchCheck.Checked's value; an empty or different string reads as
     * disabled. For example, if new_detail_notification holds Checked's value and
     * billing_amount_notification holds anything else, the first reads true and the second false.
     */
    val isNewDetailNotificationEnabled: Boolean
        get() = newDetailNotification == SwitchCheck.Checked.value

    val isBillingAmountNotificationEnabled: Boolean
        get() = billingAmountNotification == SwitchCheck.Checked.value

    val isPaymentDateNotificationEnabled: Boolean
        get() = paymentDateNotification == SwitchCheck.Checked.value

    val isCampaignDateNotificationEnabled: Boolean
        get() = campaignDateNotification == SwitchCheck.Checked.value
}
