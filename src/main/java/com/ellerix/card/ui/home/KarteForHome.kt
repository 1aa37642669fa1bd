/*
 * Groups four optional KarteVariablesValues slots for the home screen, and each slot is null until
 * it is set.
 */
package com.ellerix.card.ui.home

import com.ellerix.card.util.KarteVariablesValues

data class KarteForHome(
    val karteHomeTop: KarteVariablesValues? = null,
    val karteHomeBottom: KarteVariablesValues? = null,
    val karteHomeOshiharai: KarteVariablesValues? = null,
    val karteHomePoint: KarteVariablesValues? = null
)
