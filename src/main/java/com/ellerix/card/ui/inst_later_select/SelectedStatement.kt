package com.ellerix.card.ui.inst_later_select

import android.os.Parcelable
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.util.DivisionTimes
import kotlinx.parcelize.Parcelize

/**
 * One statement picked for installments with its number of payments. Parcelable, because the
 * picks are kept in the SavedStateHandle.
 */
@Parcelize
data class SelectedStatement(
    val target: UsageDetailPaymentDetailInfo,
    val divisionTimes: DivisionTimes
) : Parcelable
