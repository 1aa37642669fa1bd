package com.ellerix.card.data.usage_detail

import com.squareup.moshi.Json

/**
 * 直近利用額詳細取得のレスポンス
 */
data class FetchUsageDetailLatestResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "billing_info") val billingInfo: LatestBillingInfo
)
