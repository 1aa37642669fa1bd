package com.ellerix.card.data.customer

import com.squareup.moshi.Json

/**
 * カスタマ情報取得のリクエスト
 */
data class FetchCustomerRequest(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "lola_flg") val lolaFlg: String
)
