package com.ellerix.card.data.revo

import com.squareup.moshi.Json

// Json構造定義
data class UpdateRevoPaymentResult(
    @Json(name = "result")
    val result: Boolean,
    @Json(name = "contract_info")
    val contractInfo: ContractInfo,
)
