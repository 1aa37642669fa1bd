/*
 * Holds four Karte variable values for this completion screen: top, bottom, HenkouKakunin and
 * ArakajimeRevo; any left unset stays null.
 */
package com.ellerix.card.ui.inst_later_complete

import com.ellerix.card.util.KarteVariablesValues

data class KarteForInstLaterComplete(
    val karteInstLaterCompleteTop: KarteVariablesValues? = null,
    val karteInstLaterCompleteBottom: KarteVariablesValues? = null,
    val karteInstLaterCompleteHenkouKakunin: KarteVariablesValues? = null,
    val karteInstLaterCompleteArakajimeRevo: KarteVariablesValues? = null
)
