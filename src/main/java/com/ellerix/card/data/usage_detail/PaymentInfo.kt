/*
 * One usage statement row as deserialized, with display helpers. The statement getter keeps only
 * the four values that identify the row, leaving out store, user, summary, person and the
 * changeable flags.
 */
package com.ellerix.card.data.usage_detail

import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.PersonFamily
import com.squareup.moshi.Json

/**
 * One statement row of the usage details.
 */
data class PaymentInfo(
    @Json(name = "use_store") val useStore: String,
    @Json(name = "user") val user: String,
    @Json(name = "use_date") val useDate: String,
    @Json(name = "use_amount") val useAmount: String,
    @Json(name = "run_day") val runDay: String,
    @Json(name = "batch_number") val batchNumber: String,
    @Json(name = "summary") val summary: String,
    @Json(name = "person_family") val personFamily: String,
    @Json(name = "revolving_changeable") val isRevolvingChangeable: Boolean,
    @Json(name = "installment_changeable") val isInstallmentChangeable: Boolean
) {
    // 利用日(yyyyMMdd)を「yyyy/M/d」にしたもの(変換できなければ空文字)
    val formattedUsaDate: String
        get() = DateFormatUtils.toLocalDate(useDate)?.let { DateFormatUtils.toSlashSeparatedText(it) } ?: ""

    /**
     * Display text for useAmount; the raw string stays unchanged in useAmount, and statement uses
     * it.
     */
    val formattedUsageAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(useAmount)

    /**
     * Any value other than Owner's or Family's maps to None, as in CustomerInfo.
     */
    val personFamilyEnum: PersonFamily
        get() = when (personFamily) {
            // The strings are compared in order and the first match wins. For example, Owner's
            // code gives Owner, and an empty or unknown code falls through to None instead of
            // failing.
            PersonFamily.Owner.value -> PersonFamily.Owner
            PersonFamily.Family.value -> PersonFamily.Family
            else -> PersonFamily.None
        }

    // 支払い変更画面に渡す明細の識別情報
    val statement: PaymentStatement
        get() = PaymentStatement(useDate, useAmount, runDay, batchNumber)
}
