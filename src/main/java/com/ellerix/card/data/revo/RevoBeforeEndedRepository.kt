/*
 * Forwards three read calls to a Retrofit object made for each instance: the latest usage details,
 * the billing amount and the campaign banner. Every call passes className as its first argument.
 * TonguingExistence and NewnessDetermining are passed on as their value properties, and strings go
 * through unchanged. The class keeps no state besides className and the Retrofit object, and its
 * calls can be made in any order.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.amount.FetchAmountBillingResult
import com.ellerix.card.data.campaigns.FetchCampaignBannerResult
import com.ellerix.card.data.usage_detail.FetchUsageDetailLatestResult
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence

class RevoBeforeEndedRepository(
        val className: String
) {

    private val retrofit = Retrofit()

    suspend fun fetchUsageDetailLatest(
            billingYearMonth: String,
            tonguingExistence: TonguingExistence,
            newnessDetermining: NewnessDetermining
    ): FetchUsageDetailLatestResult {
        return retrofit.fetchUsageDetailLatest(className, billingYearMonth, tonguingExistence.value, newnessDetermining.value)
    }

    /**
     * billingYearMonth is nullable here, unlike in fetchUsageDetailLatest, and a null is forwarded
     * as is.
     */
    suspend fun fetchAmountBilling(
            billingYearMonth: String?,
            newnessDetermining: NewnessDetermining
    ): FetchAmountBillingResult {
        return retrofit.fetchAmountBilling(className, billingYearMonth, newnessDetermining.value)
    }

    suspend fun fetchCampaignBanner(): FetchCampaignBannerResult {
        return retrofit.fetchCampaignBanner(className)
    }

}
