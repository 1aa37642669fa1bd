/*
 * Holds three Karte variable values for this completion screen: top, bottom and Kanryou; any left
 * unset stays null.
 */
package com.ellerix.card.ui.revo_before_complete

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoBeforeComplete(
    val karteRevoBeforeCompleteTop: KarteVariablesValues? = null,
    val karteRevoBeforeCompleteBottom: KarteVariablesValues? = null,
    val karteRevoBeforeCompleteKanryou: KarteVariablesValues? = null
)
