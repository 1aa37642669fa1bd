/*
 * Process-wide holder for one billing year-month, which only set and clear can change.
 */
package com.ellerix.card.ui.usage_details

object ParamsUsageDetails {
    var paramBillingYearMonth: String? = null
        private set

    fun set(billingYearMonth: String?) {
        paramBillingYearMonth = billingYearMonth
    }

    fun clear() {
        paramBillingYearMonth = null
    }

}
