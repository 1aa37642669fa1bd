/*
 * Request body pairing an account ID with a billing year-month string under snake_case JSON keys.
 */
package com.ellerix.card.data.payment

import com.squareup.moshi.Json

data class UpdatePaymentMonthRequest(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "billing_year_month") val billingYearMonth: String
)
