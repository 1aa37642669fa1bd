/*
 * Parcelable holder of an optional billing year-month string and payment statement, both null by
 * default; @Parcelize generates the parceling code.
 */
package com.ellerix.card.ui.revo_later_individual_select

import android.os.Parcelable

import com.ellerix.card.data.usage_detail.PaymentStatement
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevoLaterIndividualSelectArgs(
    val billingYearMonth: String? = null,
    val paymentStatement: PaymentStatement? = null
) : Parcelable
