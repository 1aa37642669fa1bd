/*
 * Moshi maps the JSON result flag and campaign_info list onto this response.
 */
package com.ellerix.card.data.campaigns

import com.squareup.moshi.Json

data class FetchCampaignsResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "campaign_info") val campaignInfo: List<CampaignInfo>,
)
