package com.ellerix.card.data.amount

import com.squareup.moshi.Json

/**
 * 残可能額・リボ・分割払い設定可否照会のレスポンス.
 *
 * @property result リクエスト結果
 * @property availableAmountInfo 残可能額・リボ・分割払い設定可否照会レスポンスの情報
 */
data class CheckAmountAvailableResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "available_amount_info") val availableAmountInfo: AvailableCheckAmountInfo
)
