/*
 * Moshi-decoded campaign banner, where the JSON key s3_url is read into imageUrl beside the link
 * target.
 */
package com.ellerix.card.data.campaigns

import com.squareup.moshi.Json

data class CampaignBannerInfo(
    /**
     * 遷移先URL
     */
    @Json(name = "website_url") val websiteUrl: String,

    /**
     * S3データ取得先URL
     */
    @Json(name = "s3_url") val imageUrl: String,
)
