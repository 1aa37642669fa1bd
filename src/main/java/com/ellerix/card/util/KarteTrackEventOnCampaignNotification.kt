/*
 * Carries seven strings as the payload of a tracked event about campaign notifications. make fills
 * it from a PushNotificationInfo and the NotificationType that was switched.
 */
package com.ellerix.card.util

import android.content.Context
import com.ellerix.card.R
import com.ellerix.card.data.notification_setting.PushNotificationInfo
import com.ellerix.card.ui.notification_settings.NotificationType

data class KarteTrackEventOnCampaignNotification(
    var param: String,
    var page: String,
    var event: String,
    var scmTtiPtc: String,
    var sgkTtiPtc: String,
    var osbTtiPtc: String,
    var cpnTtiPtc: String
) {
    companion object {
        /**
         * param and page come from string resources, event names the switched notification, and
         * the four other fields carry the current value of each notification setting.
         */
        fun make(context: Context, pushNotificationInfo: PushNotificationInfo, notificationType: NotificationType) =
            KarteTrackEventOnCampaignNotification(
                param = context.getString(R.string.karte_track_event_campaign_notification_param),
                page = context.getString(R.string.karte_track_event_campaign_notification_page),
                event = notificationType.name,
                scmTtiPtc = pushNotificationInfo.newDetailNotification,
                sgkTtiPtc = pushNotificationInfo.billingAmountNotification,
                osbTtiPtc = pushNotificationInfo.paymentDateNotification,
                cpnTtiPtc = pushNotificationInfo.campaignDateNotification
            )
    }
}
