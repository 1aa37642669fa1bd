/*
 * Holds one statement row read by Moshi, and moves between screens as a Parcelable. Its getters
 * format the raw strings for display, and isSame matches a row by its identifying values.
 * toInstPaymentDetailInfo carries the row into an instalment request together with the chosen
 * DivisionTimes.
 */
package com.ellerix.card.data.usage_detail

import android.os.Parcelable
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.DivisionTimes
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One statement whose payment can be changed.
 */
@Parcelize
data class UsageDetailPaymentDetailInfo(
    @Json(name = "use_store") val useStore: String,
    @Json(name = "user") val user: String,
    @Json(name = "use_date") val useDate: String,
    @Json(name = "use_amount") val useAmount: String,
    @Json(name = "run_day") val runDay: String,
    @Json(name = "batch_number") val batchNumber: String
) : Parcelable {
    // 利用日(yyyyMMdd)を「yyyy/M/d」にしたもの(変換できなければ空文字)
    val formattedUseDate: String
        get() = DateFormatUtils.toLocalDate(useDate)?.let { DateFormatUtils.toSlashSeparatedText(it) } ?: ""

    val formattedUseAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(useAmount)

    /**
     * This is the numeric amount for arithmetic, taken from LongFormatUtils.toLongOrZero;
     * formattedUseAmount keeps the display text.
     */
    val longUseAmount: Long
        get() = LongFormatUtils.toLongOrZero(useAmount)

    /**
     * The same statement: the four values that identify it to the payment update agree.
     */
    fun isSame(other: UsageDetailPaymentDetailInfo): Boolean =
        useDate == other.useDate && useAmount == other.useAmount &&
            runDay == other.runDay && batchNumber == other.batchNumber

    /**
     * Copies the six fields in constructor order and adds divisionTimes. All but the last argument
     * are Strings, so the order must match InstPaymentDetailInfo's parameters; a swap would still
     * compile.
     */
    fun toInstPaymentDetailInfo(divisionTimes: DivisionTimes): InstPaymentDetailInfo =
        InstPaymentDetailInfo(useStore, user, useDate, useAmount, runDay, batchNumber, divisionTimes)
}
