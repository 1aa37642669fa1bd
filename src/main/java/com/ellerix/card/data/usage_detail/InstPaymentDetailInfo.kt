/*
 * A parcelable statement that carries its chosen DivisionTimes between screens, with display
 * helpers over its raw strings.
 */
package com.ellerix.card.data.usage_detail

import android.os.Parcelable
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.DivisionTimes
import com.ellerix.card.util.LongFormatUtils
import kotlinx.parcelize.Parcelize

/**
 * A statement with the number of installments chosen for it.
 */
@Parcelize
data class InstPaymentDetailInfo(
    val useStore: String,
    val user: String,
    val useDate: String,
    val useAmount: String,
    val runDay: String,
    val batchNumber: String,
    val divisionTimes: DivisionTimes
) : Parcelable {
    /**
     * Parses useDate as a LocalDate and shows it slash-separated; a date that fails to parse gives
     * "".
     */
    val formattedUseDate: String
        get() = DateFormatUtils.toLocalDate(useDate)?.let { DateFormatUtils.toSlashSeparatedText(it) } ?: ""

    val formattedUseAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(useAmount)

    /**
     * The numeric amount for arithmetic; it is 0 when useAmount is not a number.
     */
    val longUseAmount: Long
        get() = LongFormatUtils.toLongOrZero(useAmount)
}
