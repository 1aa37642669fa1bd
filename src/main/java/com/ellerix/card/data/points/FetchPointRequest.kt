package com.ellerix.card.data.points

import com.squareup.moshi.Json

// Json構造定義
data class FetchPointRequest(
    @Json(name = "account_id")
    val accountId: String,
)
