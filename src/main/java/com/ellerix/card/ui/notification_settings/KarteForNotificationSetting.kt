/*
 * Holds Karte variable values for the notification setting screen's top and bottom; either one
 * left unset stays null.
 */
package com.ellerix.card.ui.notification_settings

import com.ellerix.card.util.KarteVariablesValues

data class KarteForNotificationSetting(
    val karteNotificationSettingTop: KarteVariablesValues? = null,
    val karteNotificationSettingBottom: KarteVariablesValues? = null
)
