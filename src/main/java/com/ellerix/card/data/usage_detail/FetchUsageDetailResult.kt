package com.ellerix.card.data.usage_detail

import com.squareup.moshi.Json

/**
 * 決済月別利用額詳細取得のレスポンス
 */
data class FetchUsageDetailResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "billing_info") val billingInfo: UsageDetailBillingInfo,
    @Json(name = "detail_info") val detailInfo: DetailInfo
)
