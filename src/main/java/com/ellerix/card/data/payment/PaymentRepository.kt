/*
 * Fetches the payment breakdown for one billing month, passing className and the newness enum as
 * its value string.
 */
package com.ellerix.card.data.payment

import com.ellerix.card.data.Retrofit
import com.ellerix.card.util.NewnessDetermining

/**
 * Each instance builds its own Retrofit wrapper and passes className on every call.
 */
class PaymentRepository(val className: String) {

    private val retrofit = Retrofit()

    suspend fun fetchPaymentDetail(
        tonguingExistence: String,
        billingYearMonth: String,
        newnessDetermining: NewnessDetermining
    ): FetchPaymentDetailResult {
        // tonguingExistence is already a String here, whereas HomeRepository takes the
        // TonguingExistence enum.
        return retrofit.fetchPaymentDetail(className, tonguingExistence, billingYearMonth, newnessDetermining.value)
    }
}
