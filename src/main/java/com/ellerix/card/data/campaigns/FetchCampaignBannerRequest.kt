/*
 * Moshi-mapped banner request body in which all three fields, the LOLA flag included, are non-null
 * strings.
 */
package com.ellerix.card.data.campaigns

import com.squareup.moshi.Json

data class FetchCampaignBannerRequest(
    /**
     * アカウントID
     */
    @Json(name = "account_id") val accountId: String,

    /**
     * 端末ID
     */
    @Json(name = "device_id") val deviceId: String,

    /**
     * LOLAフラグ
     */
    @Json(name = "lola_flg") val lolaFlg: String
)
