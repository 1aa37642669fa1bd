/*
 * Forwards a campaign banner fetch to a Retrofit instance created per repository, passing
 * className with the call.
 */
package com.ellerix.card.data.revo

import com.ellerix.card.data.Retrofit
import com.ellerix.card.data.campaigns.FetchCampaignBannerResult

class CampaignBannerRepository(val className: String) {

    private val retrofit: Retrofit = Retrofit()

    suspend fun fetchCampaignBanner(): FetchCampaignBannerResult {
        return retrofit.fetchCampaignBanner(className)
    }

}
