package com.ellerix.card.const_

/**
 * The names of the two Karte variables behind one banner slot: its image and its link.
 */
data class KarteVariablesData(
    val img: String,
    val linkUrl: String
)
