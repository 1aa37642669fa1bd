/*
 * Holds the top and bottom Karte variable values, both null by default.
 */
package com.ellerix.card.ui.revo_later_all_confirm

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoLaterAllConfirm(
    val karteRevoLaterAllConfirmTop: KarteVariablesValues? = null,
    val karteRevoLaterAllConfirmBottom: KarteVariablesValues? = null
)
