/*
 * Holds Karte variable values for the campaign screen's top and bottom; either one left unset
 * stays null.
 */
package com.ellerix.card.ui.campaigns

import com.ellerix.card.util.KarteVariablesValues

data class KarteForCampaign(
    val karteCampaignTop: KarteVariablesValues? = null,
    val karteCampaignBottom: KarteVariablesValues? = null
)
