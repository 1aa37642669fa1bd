package com.ellerix.card.data.amount

import com.squareup.moshi.Json

/**
 * 残可能額照会のリクエスト.
 *
 * @property accountId アカウントID
 */
data class FetchAmountAvailableRequest(
    @Json(name = "account_id") val accountId: String
)
