package com.ellerix.card.data.revo

import com.squareup.moshi.Json

// Json構造定義
data class UpdateRevoPaymentRequest(
    @Json(name = "account_id")
    val accountId: String,
)
