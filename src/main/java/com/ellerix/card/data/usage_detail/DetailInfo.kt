package com.ellerix.card.data.usage_detail

import com.squareup.moshi.Json

/**
 * 利用/支払い内訳: the statements of one month, grouped by payment kind.
 */
data class DetailInfo(
    @Json(name = "payment_info") val paymentInfo: List<PaymentInfo>,
    @Json(name = "revolving_payment_info") val revolvingPaymentInfo: List<PaymentInfo>,
    @Json(name = "prior_revolving_payment_info") val priorRevolvingPaymentInfo: List<PaymentInfo>,
    @Json(name = "installment_payment_new_info") val installmentPaymentNewInfo: List<PaymentInfo>,
    @Json(name = "installment_payment_info") val installmentPaymentInfo: List<PaymentInfo>
)
