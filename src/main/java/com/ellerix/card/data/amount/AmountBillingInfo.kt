/*
 * Holds one billed-amount detail record that Moshi decodes from snake_case JSON keys, keeping
 * every value as the raw string. Computed getters convert on each read: the two year-month strings
 * go through DateFormatUtils, the existence code maps to a TonguingExistence entry, and the amount
 * becomes display text through LongFormatUtils. Nothing is cached, so every access repeats the
 * conversion.
 */
package com.ellerix.card.data.amount

import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.TonguingExistence
import com.squareup.moshi.Json
import java.time.YearMonth

/**
 * 請求済額明細照会レスポンスの情報.
 */
data class AmountBillingInfo(
    @Json(name = "payment_changeble_billing_year_month") val paymentChangeableBillingYearMonth: String,
    @Json(name = "fixed_payment_date") val fixedPaymentDate: String,
    @Json(name = "tonguing_existence") val tonguingExistence: String,
    @Json(name = "billing_year_month") val billingYearMonth: String,
    @Json(name = "payment_date") val paymentDate: String,
    @Json(name = "billing_amount") val billingAmount: String,
) {
    // 支払変更可能請求年月をYearMonth型に変換したもの
    val paymentChangeableBillingYearMonthFormatted: YearMonth
        get() = DateFormatUtils.toYearMonthNonNull(paymentChangeableBillingYearMonth)

    // tonguingExistenceをenumに変換したもの(該当しない値はTonguing扱い)
    val tonguingState: TonguingExistence
        get() {
            // Compares the raw code with each entry's value in turn and takes the first match, so
            // an unrecognised code falls to else and reads the same as a genuine Tonguing code.
            return when (tonguingExistence) {
                TonguingExistence.Tonguing.value -> TonguingExistence.Tonguing
                TonguingExistence.Unsettled.value -> TonguingExistence.Unsettled
                TonguingExistence.ConfirmedThisTime.value -> TonguingExistence.ConfirmedThisTime
                // A new TonguingExistence entry needs its own branch here, or its code maps to
                // Tonguing.
                TonguingExistence.ConfirmedLastTime.value -> TonguingExistence.ConfirmedLastTime
                else -> TonguingExistence.Tonguing
            }
        }

    // 請求年月をYearMonth型に変換するフィールド
    val billingYearMonthFormed: YearMonth
        get() = DateFormatUtils.toYearMonthNonNull(billingYearMonth)

    // 請求金額を整形した文字列(数値でなければハイフン)
    val formattedBillingAmount: String
        get() = LongFormatUtils.toLongOrHyphen(billingAmount)

}
