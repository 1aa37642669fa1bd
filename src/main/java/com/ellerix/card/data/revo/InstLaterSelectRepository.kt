/*
 * Serves the installment selection flow with three reads: billing amount, usage detail payment and
 * amount availability. Each is forwarded to a Retrofit instance created per repository with
 * className first. Enum arguments are reduced to their value strings before the call.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.amount.CheckAmountAvailableResult
import com.ellerix.card.data.amount.FetchAmountBillingResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailPaymentResult
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence

class InstLaterSelectRepository(val className: String) {

    private val retrofit: Retrofit = Retrofit()

    suspend fun fetchAmountBilling(
        billingYearMonth: String?,
        newnessDetermining: NewnessDetermining,
    ): FetchAmountBillingResult {
        // billingYearMonth may be null here and is passed through unchanged, unlike
        // fetchUsageDetailPayment, which requires a non-null month.
        return retrofit.fetchAmountBilling(className, billingYearMonth, newnessDetermining.value)
    }

    suspend fun fetchUsageDetailPayment(
        tonguingExistence: TonguingExistence,
        billingYearMonth: String,
        newnessDetermining: NewnessDetermining,
        changeDetermining: ChangeDetermining,
    ): FetchUsageDetailPaymentResult {
        // Arguments go in the order className, tonguingExistence, month, newness and change; the
        // month and the enum values are all strings, so their order is not checked by type.
        return retrofit.fetchUsageDetailPayment(
            className,
            tonguingExistence.value,
            billingYearMonth,
            newnessDetermining.value,
            changeDetermining.value
        )
    }

    suspend fun checkAmountAvailable(): CheckAmountAvailableResult {
        // Needs no input beyond className.
        return retrofit.checkAmountAvailable(className)
    }

}
