/*
 * The latest billing summary, kept as raw strings, with formatted and Boolean views for display.
 */
package com.ellerix.card.data.usage_detail

import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.RemainingPage
import com.squareup.moshi.Json

/**
 * 直近の請求情報
 */
data class LatestBillingInfo(
    @Json(name = "total_payment_amount") val totalPaymentAmount: String,
    @Json(name = "remaining_page_flg") val remainingPageFlg: String,
    @Json(name = "revolving_changeable_amount") val revolvingChangeableAmount: String
) {
    val formattedTotalPaymentAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(totalPaymentAmount)

    // 明細の残りページがあるかどうか
    val remainingPageFlag: Boolean
        get() = remainingPageFlg == RemainingPage.Remaining.value

    /**
     * Same formatting as the total, applied to revolvingChangeableAmount; the raw string stays in
     * its own field.
     */
    val formattedRevolvingChangeableAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(revolvingChangeableAmount)
}
