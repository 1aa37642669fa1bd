/*
 * Forwards three read calls to a Retrofit object made for each instance: the billing amount, the
 * usage-detail payment and the payment-month inquiry. Each call passes className first. The
 * wrapper arguments are unwrapped to their value properties. fetchAmountBilling and
 * fetchUsageDetailPayment have the same signatures and calls as in
 * RevoLaterSelectUsageDetailsRepository.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.amount.FetchAmountBillingResult
import com.ellerix.card.data.payment.InquirePaymentMonthResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailPaymentResult
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence

class RevoLaterSelectAllRepository(
        val className: String
) {

    private val retrofit = Retrofit()

    /**
     * A null billingYearMonth is forwarded as null, and no month is filled in here.
     */
    suspend fun fetchAmountBilling(billingYearMonth: String?, newnessDetermining: NewnessDetermining): FetchAmountBillingResult {
        return retrofit.fetchAmountBilling(className, billingYearMonth, newnessDetermining.value)
    }

    /**
     * tonguingExistence comes before billingYearMonth here, the reverse of fetchUsageDetailLatest,
     * and the call keeps that same order.
     */
    suspend fun fetchUsageDetailPayment(
            tonguingExistence: TonguingExistence,
            billingYearMonth: String,
            newnessDetermining: NewnessDetermining,
            changeDetermining: ChangeDetermining
    ): FetchUsageDetailPaymentResult {
        return retrofit.fetchUsageDetailPayment(className, tonguingExistence.value, billingYearMonth, newnessDetermining.value, changeDetermining.value)
    }

    suspend fun inquirePaymentMonth(billingYearMonth: String): InquirePaymentMonthResult {
        return retrofit.inquirePaymentMonth(className, billingYearMonth)
    }

}
