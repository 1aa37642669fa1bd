/*
 * Suspend calls for the point balance and the campaign banners, both delegated to Retrofit with
 * className.
 */
package com.ellerix.card.data.points

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.campaigns.FetchCampaignBannerResult

/**
 * Each instance builds its own Retrofit wrapper and passes className on every call.
 */
class PointsRepository(val className: String) {

    /**
     * Shared by both calls of this instance.
     */
    private val retrofit = Retrofit()

    suspend fun fetchPoint(): FetchPointResult {
        return retrofit.fetchPoint(className)
    }

    suspend fun fetchCampaignBanner(): FetchCampaignBannerResult {
        return retrofit.fetchCampaignBanner(className)
    }
}
