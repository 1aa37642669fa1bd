/*
 * Holds Karte variable values for the login setting screen's top and bottom; either one left unset
 * stays null.
 */
package com.ellerix.card.ui.login_setting

import com.ellerix.card.util.KarteVariablesValues

data class KarteForLoginSetting(
    val karteLoginSettingTop: KarteVariablesValues? = null,
    val karteLoginSettingBottom: KarteVariablesValues? = null
)
