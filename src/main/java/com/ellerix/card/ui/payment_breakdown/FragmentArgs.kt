/*
 * Derives what the payment breakdown screen shows from the raw strings it is given. The tonguing
 * status string is matched against TonguingExistence each time it is read. An unknown string gives
 * null, which hides the icon row and the schedule link. The billing month is parsed through
 * DateFormatUtils for the two labels and compared as a raw string to decide whether it can be
 * changed.
 */
package com.ellerix.card.ui.payment_breakdown

import android.view.View
import com.ellerix.card.R
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.TonguingExistence

/**
 * 支払内訳画面の表示用パラメータ（利用明細画面から受け取った値）
 */
class FragmentArgs(
    val tonguingExistence: String,
    val billingYearMonth: String,
    val changeableBillingYearMonth: String
) {
    /**
     * Matched by value on every access; no match, or an empty string, gives null.
     */
    private val tonguing: TonguingExistence?
        get() = TonguingExistence.values().find { it.value == tonguingExistence }

    /** 確定状況のアイコン（利用明細画面と同じ） */
    val tonguingImageResource: Int
        get() = if (tonguing == TonguingExistence.ConfirmedThisTime) R.drawable.ic_confirm else R.drawable.ic_unsettled

    /**
     * Visible only for Unsettled and ConfirmedThisTime; ConfirmedLastTime hides this row, although
     * its schedule link still shows.
     */
    val tonguingVisibility: Int
        get() = if (tonguing == TonguingExistence.Unsettled || tonguing == TonguingExistence.ConfirmedThisTime) View.VISIBLE else View.GONE

    /** 支払予定・キャッシング明細のリンク: 開く先がある状態（未確定・今回確定・前回確定）でだけ出す */
    val instScheduleVisibility: Int
        get() = if (tonguing == TonguingExistence.Unsettled || tonguing == TonguingExistence.ConfirmedThisTime ||
            tonguing == TonguingExistence.ConfirmedLastTime) View.VISIBLE else View.GONE

    /**
     * Formats the whole year and month parsed from billingYearMonth.
     */
    val formattedPaymentYearMonth: String
        get() = DateFormatUtils.toFormattedText(DateFormatUtils.toYearMonthNonNull(billingYearMonth))

    /**
     * Same parse as above, but only the month part is formatted.
     */
    val formattedNoPaymentYearMonth: String
        get() = DateFormatUtils.toFormattedText(DateFormatUtils.toYearMonthNonNull(billingYearMonth).month)

    /** 支払変更できる請求月かどうか */
    val isChangeableYearMonth: Boolean
        get() = billingYearMonth == changeableBillingYearMonth
}
