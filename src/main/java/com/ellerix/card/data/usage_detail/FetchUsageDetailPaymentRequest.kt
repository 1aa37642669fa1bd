package com.ellerix.card.data.usage_detail

import com.squareup.moshi.Json

/**
 * 決済別月額利用情報取得のリクエスト: the payment detail fields plus changeDetermining.
 */
data class FetchUsageDetailPaymentRequest(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "tonguing_existence") val tonguingExistence: String,
    @Json(name = "billing_year_month") val billingYearMonth: String,
    @Json(name = "newness_determining") val newnessDetermining: String,
    @Json(name = "change_determining") val changeDetermining: String
)
