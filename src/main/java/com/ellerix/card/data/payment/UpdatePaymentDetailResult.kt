/*
 * Wraps the single boolean "result" key returned after a detail update.
 */
package com.ellerix.card.data.payment

import com.squareup.moshi.Json

data class UpdatePaymentDetailResult(
    @Json(name = "result") val result: Boolean
)
