/*
 * A parcelable key for a statement, built from the four raw values.
 */
package com.ellerix.card.data.usage_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifies one statement across screens by the same four values the payment update sends.
 */
@Parcelize
data class PaymentStatement(
    val useDate: String,
    val useAmount: String,
    val runDay: String,
    val batchNumber: String
) : Parcelable {

    /**
     * All four strings must match exactly; store and user are not compared, so rows that differ
     * only in those still match.
     */
    fun isSameValues(detail: UsageDetailPaymentDetailInfo): Boolean =
        useDate == detail.useDate && useAmount == detail.useAmount &&
            runDay == detail.runDay && batchNumber == detail.batchNumber
}
