/*
 * Holds Karte variable values for the revolving select screen's top and bottom; either one left
 * unset stays null.
 */
package com.ellerix.card.ui.revo_before_select

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoBeforeSelect(
    val karteRevoBeforeSelectTop: KarteVariablesValues? = null,
    val karteRevoBeforeSelectBottom: KarteVariablesValues? = null
)
