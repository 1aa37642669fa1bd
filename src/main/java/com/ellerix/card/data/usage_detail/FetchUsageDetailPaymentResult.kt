package com.ellerix.card.data.usage_detail

import com.squareup.moshi.Json

/**
 * 決済別月額利用情報取得のレスポンス: the billing header and the changeable statements.
 */
data class FetchUsageDetailPaymentResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "billing_info") val billingInfo: UsageDetailPaymentBillingInfo,
    @Json(name = "detail_info") val detailInfo: List<UsageDetailPaymentDetailInfo>
)
