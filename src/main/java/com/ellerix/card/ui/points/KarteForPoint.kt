/*
 * Holds five Karte variable values for the point screen: top, bottom, campaign top and bottom, and
 * PointRiyouTop; any left unset stays null.
 */
package com.ellerix.card.ui.points

import com.ellerix.card.util.KarteVariablesValues

data class KarteForPoint(
    val kartePointTop: KarteVariablesValues? = null,
    val kartePointBottom: KarteVariablesValues? = null,
    val kartePointCampaignTop: KarteVariablesValues? = null,
    val kartePointCampaignBottom: KarteVariablesValues? = null,
    val kartePointPointRiyouTop: KarteVariablesValues? = null
)
