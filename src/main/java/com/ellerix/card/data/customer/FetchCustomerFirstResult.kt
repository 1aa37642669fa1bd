package com.ellerix.card.data.customer

import com.squareup.moshi.Json

/**
 * カスタマ情報取得(初回登録時用)のレスポンス: the customer and the session that authorizes later
 * requests.
 */
data class FetchCustomerFirstResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "customer_info") val customerInfo: CustomerInfo,
    @Json(name = "session_id") val sessionId: String
) {
    /**
     * Only the customer is known here; the other sections stay empty until customer/get.
     */
    fun toCustomerData(): CustomerData = CustomerData.empty().copy(customerInfo = customerInfo)
}
