package com.ellerix.card.ui.inst_later_select

import com.ellerix.card.data.usage_detail.UsageDetailPaymentBillingInfo
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo

/**
 * The changeable month's billing header with its statements, in the order the screen lists them.
 */
data class UsageDetailPaymentInfo(
    val billingInfo: UsageDetailPaymentBillingInfo,
    val detailList: List<UsageDetailPaymentDetailInfo>
)
