package com.ellerix.card.data.amount

import com.squareup.moshi.Json

/**
 * 残可能額・リボ・分割払い設定可否照会のリクエスト.
 *
 * @property accountId アカウントID
 */
data class CheckAmountAvailableRequest(
    @Json(name = "account_id") val accountId: String
)
