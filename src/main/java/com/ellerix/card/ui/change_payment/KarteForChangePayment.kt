/*
 * Holds Karte variable values for the change-payment screen's top and bottom; either one left
 * unset stays null.
 */
package com.ellerix.card.ui.change_payment

import com.ellerix.card.util.KarteVariablesValues

data class KarteForChangePayment(
    val karteChangePaymentTop: KarteVariablesValues? = null,
    val karteChangePaymentBottom: KarteVariablesValues? = null
)
