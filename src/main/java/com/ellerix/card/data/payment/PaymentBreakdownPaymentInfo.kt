/*
 * Moshi maps one optional regular billing amount. Visibility checks only for non-empty text, while
 * hasRegularBillingAmount needs the parsed value to be above zero. So a value of "0" is shown, yet
 * hasRegularBillingAmount reports false.
 */
package com.ellerix.card.data.payment

import android.view.View
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

data class PaymentBreakdownPaymentInfo(
    @Json(name = "regular_billing_amount")
    private val _regularBillingAmount: String?
) {
    val normalVisibility: Int
        get() = if (regularBillingAmount.isNotEmpty()) View.VISIBLE else View.GONE

    private val regularBillingAmount: String
        get() = _regularBillingAmount.orEmpty()

    private val longRegularBillingAmount: Long
        get() = LongFormatUtils.toLongOrZero(regularBillingAmount)

    val hasRegularBillingAmount: Boolean
        get() = longRegularBillingAmount > 0
    val formattedRegularBillingAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(regularBillingAmount)
}
