/*
 * Moshi maps a monthly payment inquiry response in which the amounts arrive as strings; each
 * getter below passes its string to LongFormatUtils.toLongOrZero again on every read, because
 * nothing is cached.
 */
package com.ellerix.card.data.payment

import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

data class InquirePaymentMonthResult(
    @Json(name ="result") val result: Boolean,
    @Json(name = "billing_amount") val billingAmount: String,
    @Json(name = "excess_amount") val excessAmount: String,
    @Json(name = "response_received_time") val responseReceivedTime: String,
) {
    val longBillingAmount : Long
        get() = LongFormatUtils.toLongOrZero(billingAmount)

    val longExcessAmount : Long
        get() = LongFormatUtils.toLongOrZero(excessAmount)
}
