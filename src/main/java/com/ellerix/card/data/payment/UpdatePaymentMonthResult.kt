/*
 * Wraps the single boolean "result" key returned after a month update.
 */
package com.ellerix.card.data.payment

import com.squareup.moshi.Json

data class UpdatePaymentMonthResult(
    @Json(name = "result") val result: Boolean
)
