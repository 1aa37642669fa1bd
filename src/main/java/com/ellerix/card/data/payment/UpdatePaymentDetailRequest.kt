/*
 * Request body that Moshi serializes under the snake_case keys in the annotations; all seven
 * values are non-null strings.
 */
package com.ellerix.card.data.payment

import com.squareup.moshi.Json

data class UpdatePaymentDetailRequest(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "change_determining") val changeDetermining: String,
    @Json(name = "division_times") val divisionTimes: String,
    @Json(name = "use_date") val useDate: String,
    @Json(name = "use_amount") val useAmount: String,
    @Json(name = "run_day") val runDay: String,
    @Json(name = "batch_number") val batchNumber: String
)
