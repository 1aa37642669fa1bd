/*
 * Thin suspend wrapper over the app's Retrofit class. Each call passes className first, converts
 * NewnessDetermining to its value, and returns the result unchanged.
 */
package com.ellerix.card.data.usage_detail

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.amount.FetchAmountBillingResult
import com.ellerix.card.util.NewnessDetermining

/**
 * Each instance builds its own Retrofit wrapper and passes className on every call.
 */
class UsageDetailsRepository(val className: String) {

    /**
     * Each repository creates its own instance, so two repositories never share this object.
     */
    private val retrofit = Retrofit()

    /**
     * A null billingYearMonth asks for the latest billing month.
     */
    suspend fun fetchAmountBilling(billingYearMonth: String?, newnessDetermining: NewnessDetermining): FetchAmountBillingResult {
        return retrofit.fetchAmountBilling(className, billingYearMonth, newnessDetermining.value)
    }

    suspend fun fetchUsageDetail(
        tonguingExistence: String,
        billingYearMonth: String,
        newnessDetermining: NewnessDetermining
    ): FetchUsageDetailResult {
        // Unlike fetchAmountBilling, billingYearMonth is non-null here, so the caller must already
        // know the month.
        return retrofit.fetchUsageDetail(className, tonguingExistence, billingYearMonth, newnessDetermining.value)
    }
}
