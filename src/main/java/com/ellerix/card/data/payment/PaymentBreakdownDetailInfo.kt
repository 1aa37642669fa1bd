/*
 * Moshi fills a payment breakdown's dates, amounts and detail-existence flag as nullable strings,
 * and getters derive display text and Android visibility values on every read. Dates pass through
 * DateFormatUtils.toLocalDate and then toFormattedText. Amounts pass through LongFormatUtils. The
 * flag is compared with DetailInfoExistence.Exists.value to choose between two mutually exclusive
 * views.
 */
package com.ellerix.card.data.payment

import android.view.View
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.DetailInfoExistence
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

data class PaymentBreakdownDetailInfo(
    @Json(name = "payment_date")
    private val _paymentDate: String?,

    @Json(name = "billing_amount")
    private val _billingAmount: String?,

    @Json(name = "advance_payment_amount")
    private val _advancedPaymentAmount: String?,

    @Json(name = "total_payment_amount")
    private val _totalPaymentAmount: String?,

    @Json(name = "issued_date")
    private val _issuedDate: String?,

    @Json(name = "detail_info_existence")
    private val _detailInfoExistence: String?,
) {
    /**
     * If the raw date is null, or toLocalDate returns null, the safe call skips formatting and
     * orEmpty yields an empty string.
     */
    val formattedPaymentDate: String
        get() = DateFormatUtils.toLocalDate(_paymentDate.orEmpty())?.let { DateFormatUtils.toFormattedText(it) }.orEmpty()

    private val billingAmount: String
        get() = _billingAmount.orEmpty()

    private val advancedPaymentAmount: String
        get() = _advancedPaymentAmount.orEmpty()

    private val totalPaymentAmount: String
        get() = _totalPaymentAmount.orEmpty()

    val formattedIssuedDate: String
        get() = DateFormatUtils.toLocalDate(_issuedDate.orEmpty())?.let { DateFormatUtils.toFormattedText(it) }.orEmpty()

    private val detailInfoExistence: String
        get() = _detailInfoExistence.orEmpty()

    val formattedBillingAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(billingAmount)

    private val longAdvancedPaymentAmount: Long
        get() = LongFormatUtils.toLongOrZero(advancedPaymentAmount)

    val formattedAdvancedPaymentAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(advancedPaymentAmount)

    val formattedTotalPaymentAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(totalPaymentAmount)

    private val hasDetailInfoExistence: Boolean
        get() = detailInfoExistence == DetailInfoExistence.Exists.value

    /**
     * This value and noDetailInfoVisibility are always opposites, so exactly one of the two views
     * is shown. A null flag becomes empty text and counts as not existing.
     */
    val detailInfoVisibility: Int
        get() = if (hasDetailInfoExistence) View.VISIBLE else View.GONE

    val noDetailInfoVisibility: Int
        get() = if (hasDetailInfoExistence) View.GONE else View.VISIBLE

    /**
     * ご利用内訳 前払金表示
     */
    val advancePaymentVisibility: Int
        get() = if (longAdvancedPaymentAmount > 0)
            /**
             * Only a parsed advance payment above zero makes the row visible. A parsed value of
             * zero or a negative value falls through to GONE.
             */
            View.VISIBLE
        else
            View.GONE
}
