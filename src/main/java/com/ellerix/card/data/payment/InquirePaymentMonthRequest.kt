package com.ellerix.card.data.payment

import com.squareup.moshi.Json

/**
 * 決済月情報取得のリクエスト
 */
data class InquirePaymentMonthRequest(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "billing_year_month") val billingYearMonth: String
)
