/*
 * Holds Karte variable values for the installment select screen's top and bottom; either one left
 * unset stays null.
 */
package com.ellerix.card.ui.inst_later_select

import com.ellerix.card.util.KarteVariablesValues

data class KarteForInstLaterSelect(
    val karteInstLaterSelectTop: KarteVariablesValues? = null,
    val karteInstLaterSelectBottom: KarteVariablesValues? = null
)
