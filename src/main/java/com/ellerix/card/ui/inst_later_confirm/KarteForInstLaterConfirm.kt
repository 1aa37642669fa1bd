/*
 * Holds Karte variable values for the installment confirm screen's top and bottom; either one left
 * unset stays null.
 */
package com.ellerix.card.ui.inst_later_confirm

import com.ellerix.card.util.KarteVariablesValues

data class KarteForInstLaterConfirm(
    val karteInstLaterConfirmTop: KarteVariablesValues? = null,
    val karteInstLaterConfirmBottom: KarteVariablesValues? = null
)
