/*
 * The bonus block of the payment breakdown. Nullable JSON fields default to empty strings, then
 * become a visibility flag and display text.
 */
package com.ellerix.card.data.payment

import android.view.View
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

/**
 * Each field holds a raw JSON value that may be absent or null, as in RevolvingPaymentInfo.
 */
data class BonusPaymentInfo(
    @Json(name = "bonus_balance") private val _bonusBalance: String?,
    @Json(name = "billing_schedule_month") private val _billingScheduleMonth: String?
) {
    /**
     * Null becomes "" so the checks and formatters never see null. For example, a null or ""
     * balance gives GONE, while "1200" gives VISIBLE even when the month is empty.
     */
    private val bonusBalance: String get() = _bonusBalance ?: ""
    private val billingScheduleMonth: String get() = _billingScheduleMonth ?: ""

    /**
     * Only bonus_balance sets visibility, as revolving_balance does for the revolving block.
     */
    val bonusVisibility: Int get() = if (bonusBalance.isEmpty()) View.GONE else View.VISIBLE
    /**
     * The formatting comes from LongFormatUtils.toLongOrUnformatted, applied to the defaulted
     * balance.
     */
    val formattedBonusBalance: String get() = LongFormatUtils.toLongOrUnformatted(bonusBalance)

    /**
     * yyyyMM shown as 「yyyy年M月」; an unparsable month gives an empty string.
     */
    val formattedBillingScheduleMonth: String
        get() = DateFormatUtils.toYearMonth(billingScheduleMonth)?.let { DateFormatUtils.toFormattedText(it) }.orEmpty()
}
