package com.ellerix.card.data.customer

import com.squareup.moshi.Json

/**
 * カスタマ情報取得(初回登録時用)のリクエスト
 */
data class FetchCustomerFirstRequest(
    @Json(name = "id_token") val idToken: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "lola_flg") val lolaFlg: String
)
