/*
 * Holds Karte variable values for the payment breakdown screen's top and bottom; either one left
 * unset stays null.
 */
package com.ellerix.card.ui.payment_breakdown

import com.ellerix.card.util.KarteVariablesValues

data class KarteForPaymentBreakdown(
    val kartePaymentBreakdownTop: KarteVariablesValues? = null,
    val kartePaymentBreakdownBottom: KarteVariablesValues? = null
)
