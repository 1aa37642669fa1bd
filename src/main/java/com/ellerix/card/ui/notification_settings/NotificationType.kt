/*
 * Lists the four push notification kinds as plain constants with no values.
 */
package com.ellerix.card.ui.notification_settings

/**
 * Push通知の種類
 */
enum class NotificationType {
    NewDetail,
    BillingAmount,
    PaymentDate,
    Campaign
}
