/*
 * Holds the optional top and bottom Karte variable values for the individual confirm screen.
 */
package com.ellerix.card.ui.revo_later_individual_confirm

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoLaterIndividualConfirm (
    val karteRevoLaterIndividualConfirmTop: KarteVariablesValues? = null,
    val karteRevoLaterIndividualConfirmBottom: KarteVariablesValues? = null,
)
