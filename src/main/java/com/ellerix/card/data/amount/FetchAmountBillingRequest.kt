/*
 * Moshi maps these fields to snake_case JSON keys for a billing amount fetch; only the billing
 * year-month may be null.
 */
package com.ellerix.card.data.amount

import com.squareup.moshi.Json

data class FetchAmountBillingRequest(
    /**
     * アカウントID
     */
    @Json(name = "account_id") val accountId: String,

    /**
     * 請求年月
     */
    @Json(name = "billing_year_month") val billingYearMonth: String?,

    /**
     * 最新判定有無
     */
    @Json(name = "newness_determining") val newnessDetermining: String,
)
