package com.ellerix.card.data.amount

import com.ellerix.card.util.CachingSetting
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

/**
 * 残可能額照会レスポンスの情報.
 *
 * @property availableAmount 残可能額
 * @property maxAvailable 最大可能残可能額
 * @property cachingSetting 残可能額事前取得設定
 */
data class AvailableAmountInfo(
    @Json(name = "available_amount") val availableAmount: String,
    @Json(name = "max_available") val maxAvailable: String,
    @Json(name = "caching_setting") val cachingSetting: String
) {
    // 残可能額をLong型に変換したもの(数値でなければ0)
    val longAvailableAmount: Long
        get() = LongFormatUtils.toLongOrZero(availableAmount)

    // 残可能額を整形した文字列(数値でなければハイフン)
    val formattedAvailableAmount: String
        get() = LongFormatUtils.toLongOrHyphen(availableAmount)

    // 最大可能残可能額をLong型に変換したもの(数値でなければ0)
    val longMaxAvailable: Long
        get() = LongFormatUtils.toLongOrZero(maxAvailable)

    // 最大可能残可能額を整形した文字列(数値でなければハイフン)
    val formattedMaxAvailable: String
        get() = LongFormatUtils.toLongOrHyphen(maxAvailable)

    // 事前取得設定が登録済みかどうか
    val cachingSettingFlag: Boolean
        get() = cachingSetting == CachingSetting.Register.value
}
