package com.ellerix.card.data.usage_detail

import com.squareup.moshi.Json

/**
 * 決済月別利用額詳細取得のリクエスト
 */
data class FetchUsageDetailRequest(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "tonguing_existence") val tonguingExistence: String,
    @Json(name = "billing_year_month") val billingYearMonth: String,
    @Json(name = "newness_determining") val newnessDetermining: String
)
