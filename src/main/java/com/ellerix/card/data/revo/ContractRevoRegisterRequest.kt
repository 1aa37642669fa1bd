package com.ellerix.card.data.revo

import com.squareup.moshi.Json

// Json構造定義
data class ContractRevoRegisterRequest(
    @Json(name = "account_id")
    val accountId: String,
    @Json(name = "specified_amount")
    val specifiedAmount: String,
    @Json(name = "billing_scheduled_date")
    val billingScheduledDate: String,
)
