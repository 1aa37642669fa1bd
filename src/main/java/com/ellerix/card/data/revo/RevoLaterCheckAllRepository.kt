/*
 * Sends a payment-month update for one billing year-month string to a Retrofit object made for
 * each instance, with className as the first argument.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.payment.UpdatePaymentMonthResult

class RevoLaterCheckAllRepository(
        val className: String
) {

    private val retrofit = Retrofit()

    suspend fun updatePaymentMonth(billingYearMonth: String): UpdatePaymentMonthResult {
        return retrofit.updatePaymentMonth(className, billingYearMonth)
    }

}
