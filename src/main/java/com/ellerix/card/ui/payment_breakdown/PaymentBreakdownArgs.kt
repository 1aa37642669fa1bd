package com.ellerix.card.ui.payment_breakdown

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 支払内訳画面への引数
 */
@Parcelize
data class PaymentBreakdownArgs(
    val tonguingExistence: String,
    val newnessDetermining: String,
    val billingYearMonth: String,
    val changeableBillingYearMonth: String
) : Parcelable
