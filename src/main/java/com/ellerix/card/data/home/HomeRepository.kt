/*
 * The home screen's suspend calls. Each one delegates to Retrofit and turns its enum arguments
 * into their value strings before passing them on.
 */
package com.ellerix.card.data.home

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.amount.FetchAmountAvailableResult
import com.ellerix.card.data.amount.FetchAmountBillingResult
import com.ellerix.card.data.points.FetchPointResult
import com.ellerix.card.data.revo.UpdateRevoPaymentResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailLatestResult
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence

/**
 * The requests of the home screen. fetchAmountBilling takes the className to send from its caller;
 * the other calls send the one given here.
 */
class HomeRepository(val className: String) {

    /**
     * One wrapper per instance, shared by all five calls.
     */
    private val retrofit = Retrofit()

    /**
     * A null billingYearMonth asks for the latest billing month.
     */
    suspend fun fetchAmountBilling(
        className: String,
        billingYearMonth: String?,
        newnessDetermining: NewnessDetermining
    ): FetchAmountBillingResult {
        // The className parameter shadows the property, so this call sends the caller's value, not
        // the constructor's.
        return retrofit.fetchAmountBilling(className, billingYearMonth, newnessDetermining.value)
    }

    suspend fun fetchUsageDetailLatest(
        billingYearMonth: String,
        tonguingExistence: TonguingExistence,
        newnessDetermining: NewnessDetermining
    ): FetchUsageDetailLatestResult {
        // billingYearMonth must be non-null here, unlike in fetchAmountBilling; both enums go as
        // their value strings.
        return retrofit.fetchUsageDetailLatest(className, billingYearMonth, tonguingExistence.value, newnessDetermining.value)
    }

    suspend fun fetchAmountAvailable(): FetchAmountAvailableResult {
        return retrofit.fetchAmountAvailable(className)
    }

    suspend fun updateRevoPayment(): UpdateRevoPaymentResult {
        // Takes no arguments; only className is passed.
        return retrofit.updateRevoPayment(className)
    }

    suspend fun fetchPoint(): FetchPointResult {
        // The same call that PointsRepository.fetchPoint makes.
        return retrofit.fetchPoint(className)
    }
}
