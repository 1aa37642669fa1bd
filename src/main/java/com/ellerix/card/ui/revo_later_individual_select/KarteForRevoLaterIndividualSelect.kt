/*
 * Pairs two optional KarteVariablesValues, a top one and a bottom one; either stays null when not
 * supplied.
 */
package com.ellerix.card.ui.revo_later_individual_select

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoLaterIndividualSelect(
    val karteRevoLaterIndividualSelectTop: KarteVariablesValues? = null,
    val karteRevoLaterIndividualSelectBottom: KarteVariablesValues? = null
)
