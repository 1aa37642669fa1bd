/*
 * Holds four Karte variable values for this all-complete screen: top, bottom, HenkouKakunin and
 * ArakajimeRevo; any left unset stays null.
 */
package com.ellerix.card.ui.revo_later_all_complete

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoLaterAllComplete(
    val karteRevoLaterAllCompleteTop: KarteVariablesValues? = null,
    val karteRevoLaterAllCompleteBottom: KarteVariablesValues? = null,
    val karteRevoLaterAllCompleteHenkouKakunin: KarteVariablesValues? = null,
    val karteRevoLaterAllCompleteArakajimeRevo: KarteVariablesValues? = null
)
