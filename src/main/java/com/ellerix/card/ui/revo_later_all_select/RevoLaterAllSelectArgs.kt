/*
 * Parcelable navigation payload carrying an optional billing year-month string, null by default.
 */
package com.ellerix.card.ui.revo_later_all_select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RevoLaterAllSelectArgs(
    val billingYearMonth: String? = null
) : Parcelable
