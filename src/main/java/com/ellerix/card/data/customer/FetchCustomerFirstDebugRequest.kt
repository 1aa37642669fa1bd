package com.ellerix.card.data.customer

import com.squareup.moshi.Json

/**
 * カスタマ情報取得(初回登録時用 / debug)のリクエスト: the au ID is given instead of an ID token.
 */
data class FetchCustomerFirstDebugRequest(
    @Json(name = "system_au_id") val systemAuId: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "lola_flg") val lolaFlg: String
)
