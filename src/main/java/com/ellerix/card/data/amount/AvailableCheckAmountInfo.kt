/*
 * Holds the remaining available amount, the installment quota and the revolving pre-screening
 * code, all decoded from JSON as strings. Each getter parses on every read, so a malformed value
 * never fails decoding and shows up as false, zero or a hyphen instead.
 */
package com.ellerix.card.data.amount

import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.RevolvingRegisterProvisionalDecision
import com.squareup.moshi.Json

/**
 * 残可能額・リボ・分割払い設定可否照会レスポンスの情報.
 *
 * @property availableAmount 残可能額
 * @property installmentAvailableQuota 分割払い設定可能枠
 * @property revolvingRegisterProvisionalDecision リボ登録仮審査結果
 */
data class AvailableCheckAmountInfo(
    @Json(name = "available_amount") val availableAmount: String,
    @Json(name = "installment_available_quota") val installmentAvailableQuota: String,
    @Json(name = "revolving_register_provisional_decision") val revolvingRegisterProvisionalDecision: String
) {
    /**
     * リボ登録仮審査結果が登録可能かどうか
     */
    fun isRegistrable(): Boolean {
        // Exact, case-sensitive string equality, so any other code gives false.
        return revolvingRegisterProvisionalDecision == RevolvingRegisterProvisionalDecision.Registerable.value
    }

    // 残可能額をLong型に変換したもの(数値でなければ0)
    val longAvailableAmount: Long
        get() = LongFormatUtils.toLongOrZero(availableAmount)

    // 分割払い設定可能枠が正の数値かどうか
    val hasInstallmentAvailableQuota: Boolean
        get() {
            // toLongOrNull yields null for text such as "1,000", "12.5" or digits beyond Long
            // range.
            val quota = installmentAvailableQuota.toLongOrNull()
            // A quota of "0" or a negative number gives false, while "5000" gives true.
            return quota != null && quota > 0
        }

    // 残可能額を整形した文字列(数値でなければハイフン)
    val formattedAvailableAmount: String
        get() = LongFormatUtils.toLongOrHyphen(availableAmount)
}
