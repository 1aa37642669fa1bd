package com.ellerix.card.data.campaigns

import com.squareup.moshi.Json

/**
 * Campaign list request body; the same three fields as the banner request.
 */
data class FetchCampaignsRequest(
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
