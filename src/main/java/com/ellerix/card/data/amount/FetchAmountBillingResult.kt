/*
 * Moshi-decoded billing response holding a success flag and a non-null AmountBillingInfo.
 */
package com.ellerix.card.data.amount

import com.squareup.moshi.Json

data class FetchAmountBillingResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "billing_info") val billingInfo: AmountBillingInfo,
)
