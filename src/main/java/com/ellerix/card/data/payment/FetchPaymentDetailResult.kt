package com.ellerix.card.data.payment

import com.squareup.moshi.Json

/**
 * 決済情報詳細取得のレスポンス: the breakdown header and its four payment blocks.
 */
data class FetchPaymentDetailResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "detail_info") val detailInfo: PaymentBreakdownDetailInfo,
    @Json(name = "payment_info") val paymentInfo: PaymentBreakdownPaymentInfo,
    @Json(name = "revolving_payment_info") val revolvingPaymentInfo: RevolvingPaymentInfo,
    @Json(name = "installment_payment_info") val installmentPaymentInfo: InstallmentPaymentInfo,
    @Json(name = "bonus_payment_info") val bonusPaymentInfo: BonusPaymentInfo
)
