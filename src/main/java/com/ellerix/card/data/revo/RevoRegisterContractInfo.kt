package com.ellerix.card.data.revo

import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

// Json構造定義
data class RevoRegisterContractInfo(
    // 超過額
    @Json(name = "excess_amount")
    val excessAmount: String,
    // 請求予定日(yyyyMMdd)
    @Json(name = "billing_year_month_date")
    val billingYearMonthDate: String,
) {

    // 超過額をLong型に変換したもの(数値でなければ0)
    val excessAmountValue: Long
        get() = LongFormatUtils.toLongOrZero(excessAmount)

}
