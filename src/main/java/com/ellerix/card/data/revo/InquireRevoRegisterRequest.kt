package com.ellerix.card.data.revo

import com.squareup.moshi.Json

// Json構造定義
data class InquireRevoRegisterRequest(
    @Json(name = "account_id")
    val accountId: String,
    @Json(name = "specified_amount")
    val specifiedAmount: String,
)
