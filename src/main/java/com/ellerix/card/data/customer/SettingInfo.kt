/*
 * Registration flags for the notification settings. paymentDataNotificationFlag holds
 * payment_date_notification_flg.
 */
package com.ellerix.card.data.customer

import com.squareup.moshi.Json

/**
 * 各種設定の登録状況
 */
data class SettingInfo(
    @Json(name = "registered_flg") val registeredFlag: Boolean,
    @Json(name = "new_detail_notification_flg") val newDetailNotificationFlag: Boolean,
    @Json(name = "billing_amount_notification_flg") val billingAmountNotificationFlag: Boolean,
    @Json(name = "payment_date_notification_flg") val paymentDataNotificationFlag: Boolean
) {
    companion object {
        /**
         * All four flags false, the same as a customer who has registered nothing.
         */
        fun allUnregistered(): SettingInfo = SettingInfo(false, false, false, false)
    }
}
