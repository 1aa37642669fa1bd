/*
 * Sends analytics events to two places: Firebase Analytics, through one shared instance created on
 * first use, and the Karte Tracker, through its static calls. Each method that touches
 * firebaseAnalytics first checks isInitialized and builds it from the application context, so
 * callers need no setup step; the Karte-only methods skip that check. For clicks and screen views,
 * helper builders turn the event or class name into labels, and a null result from a builder means
 * nothing is sent. Karte page and event keys are read from string resources.
 */
package com.ellerix.card.util

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.ellerix.card.AupayApplication
import com.ellerix.card.R
import com.ellerix.card.data.notification_setting.PushNotificationInfo
import com.ellerix.card.ui.notification_settings.NotificationType

import io.karte.android.tracking.Tracker

object AnalyticsUtil {

    /**
     * Set by the first call to setCstId, recordFirebaseScreenView or recordClick; code that reads
     * this public field before any of those runs gets UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics : FirebaseAnalytics

    private fun initialize() {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(AupayApplication.applicationContext())
    }

    fun setCstId(cstId: String) {
        if(!this::firebaseAnalytics.isInitialized) { initialize() }
        // A user property rather than an event, so the id is attached to later Firebase events.
        firebaseAnalytics.setUserProperty("cst_id", cstId)
    }


    /*
     * Firebase Analytics: screen_view
     */
    fun recordFirebaseScreenView(screenName: String?){
        if(!this::firebaseAnalytics.isInitialized) { initialize() }

        val bundle = Bundle()
        // A null screenName is put into the bundle as is.
        bundle.putString("screen_name", screenName)
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    /*
     * Karte: screen_view
     */
    fun recordKarteScreenView(context: Context, className: String, personFamily: PersonFamily? = null) {
        val screenName = KarteScreenName.get(context = context, className = className, personFamily = personFamily)
        // Classes for which KarteScreenName.get returns null are not tracked.
        screenName ?: return
        Tracker.view(screenName.param, screenName.title)
    }

    /*
     * Firebase Analytics, Karte: click
     */
    fun recordClick(context: Context, firebase: ClickEvents?=null, karte: ClickEvents?=null) {
        // firebase and karte are handled independently, so one call can log to either platform or
        // both.
        if(!this::firebaseAnalytics.isInitialized) { initialize() }

        // Firebase Analytics
        firebase?.let {
            val firebaseClickEvent = FirebaseClickEventParam.make(context,
                firebase
            )
            firebaseClickEvent?.let {
                val bundle = Bundle()
                // The three labels go under keys taken from resources, and the event name comes
                // from a resource too.
                bundle.putString(context.getString(R.string.ga_click_event_index1), it.label1)
                bundle.putString(context.getString(R.string.ga_click_event_index2), it.label2)
                bundle.putString(context.getString(R.string.ga_click_event_index3), it.label3)
                firebaseAnalytics.logEvent(context.getString(R.string.ga_click_event_type), bundle)
            }
        }
        // Karte
        karte?.let {
            val karteTrackEvent = KarteTrackEventInPage.make(context,
                karte
            )
            karteTrackEvent?.let {
                Tracker.track(
                    karteTrackEvent.param,
                    mapOf(
                        context.getString(R.string.karte_track_event_index_page) to karteTrackEvent.page,
                        context.getString(R.string.karte_track_event_index_event) to karteTrackEvent.event
                    )
                )
            }
        }

    }

    /*
     * Karte: login method
     */
    fun recordClickOnLoginSetting(context: Context, loginMethod: LoginMethod) {
        val clickEvent = KarteTrackEventOnLoginMethod.make(
            context,
            loginMethod
        )
        // The built event is used with no null check, unlike in recordClick.
        Tracker.track(
            clickEvent.param, mapOf(
                context.getString(R.string.karte_track_event_index_page) to clickEvent.page,
                context.getString(R.string.karte_track_event_index_event) to clickEvent.event
            )
        )
    }

    /*
     * Karte: campaign notification click
     */
    fun recordClickOnCampaignNotification(context: Context, pushNotificationInfo: PushNotificationInfo, notificationType: NotificationType) {
        val clickEvent = KarteTrackEventOnCampaignNotification.make(
            context,
            pushNotificationInfo,
            notificationType
        )
        // Besides page and event, four extra keys carry values taken from the built event.
        Tracker.track(
            clickEvent.param, mapOf(
                context.getString(R.string.karte_track_event_index_page) to clickEvent.page,
                context.getString(R.string.karte_track_event_index_event) to clickEvent.event,
                "SCM_TTI_PTC" to clickEvent.scmTtiPtc,
                "SGK_TTI_PTC" to clickEvent.sgkTtiPtc,
                "OSB_TTI_PTC" to clickEvent.osbTtiPtc,
                "CPN_TTI_PTC" to clickEvent.cpnTtiPtc

            )
        )
    }

    /*
     * Karte: identify
     */
    fun identify(accountId: String) {
        // The same accountId serves as the identify id and as the userId attribute.
        Tracker.identify(accountId, mapOf("userId" to accountId))
    }
}
