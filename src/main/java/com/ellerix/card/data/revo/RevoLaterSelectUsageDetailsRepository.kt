/*
 * Forwards the billing-amount, usage-detail-payment and available-amount calls to a Retrofit
 * object made for each instance, each with className first.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.amount.CheckAmountAvailableResult
import com.ellerix.card.data.amount.FetchAmountBillingResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailPaymentResult
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence

/**
 * Unlike the other repositories, className is a var. It can be reassigned after construction, and
 * every later call sends the new value.
 */
class RevoLaterSelectUsageDetailsRepository(
        var className: String
) {

    private val retrofit = Retrofit()

    suspend fun fetchAmountBilling(billingYearMonth: String?, newnessDetermining: NewnessDetermining): FetchAmountBillingResult {
        return retrofit.fetchAmountBilling(className, billingYearMonth, newnessDetermining.value)
    }

    /**
     * The wrapper arguments are unwrapped to their value properties, and billingYearMonth is
     * passed unchanged. The argument order is the same as in RevoLaterSelectAllRepository.
     */
    suspend fun fetchUsageDetailPayment(
            tonguingExistence: TonguingExistence,
            billingYearMonth: String,
            newnessDetermining: NewnessDetermining,
            changeDetermining: ChangeDetermining
    ): FetchUsageDetailPaymentResult {
        return retrofit.fetchUsageDetailPayment(className, tonguingExistence.value, billingYearMonth, newnessDetermining.value, changeDetermining.value)
    }

    /**
     * This takes no input besides className, the same as checkAmountAvailable in
     * RevoBeforeSelectRepository.
     */
    suspend fun checkAmountAvailable(): CheckAmountAvailableResult {
        return retrofit.checkAmountAvailable(className)
    }

}
