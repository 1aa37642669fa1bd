/*
 * The billing header for one month, with Boolean views over its flag strings.
 */
package com.ellerix.card.data.usage_detail

import com.ellerix.card.util.DetailInfoExistence
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.RemainingPage
import com.squareup.moshi.Json

/**
 * 決済月別の請求情報. Dates are yyyyMMdd strings.
 */
data class UsageDetailBillingInfo(
    @Json(name = "payment_date") val paymentDate: String,
    @Json(name = "issued_date") val issuedDate: String,
    @Json(name = "total_payment_amount") val totalPaymentAmount: String,
    @Json(name = "detail_info_existence") val detailInfoExistence: String,
    @Json(name = "remaining_page_flg") val remainingPageFlg: String
) {
    /**
     * True only for the exact Exists value; any other string, including "", means no details.
     */
    val hasDetailInfo: Boolean
        get() = detailInfoExistence == DetailInfoExistence.Exists.value

    val hasRemainingPage: Boolean
        get() = remainingPageFlg == RemainingPage.Remaining.value

    /**
     * Checks emptiness only, so a non-numeric amount such as "abc" still gives true.
     */
    val hasTotalPaymentAmount: Boolean
        get() = totalPaymentAmount.isNotEmpty()

    val formattedTotalPaymentAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(totalPaymentAmount)
}
