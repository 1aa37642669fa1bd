package com.ellerix.card.data.revo

import com.squareup.moshi.Json

// Json構造定義
data class ContractRevoRegisterResult(
    @Json(name = "result")
    val result: Boolean,
)
