/*
 * Holds revolving amounts that Moshi decodes from JSON as nullable strings, and exposes them ready
 * for display. Each raw field is private. A private getter turns null into an empty string, and a
 * public getter passes that string to LongFormatUtils.toLongOrUnformatted. Every derived value is
 * recomputed on each read, because each is a custom getter with no backing field. revoVisibility
 * hides the section when the revolving balance is absent.
 */
package com.ellerix.card.data.payment

import android.view.View
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

/**
 * Equality, hashCode and toString of this data class use only the eight constructor fields, so
 * none of the derived getters below affect them.
 */
data class RevolvingPaymentInfo(
    @Json(name = "revolving_last_month_balance") private val _revolvingLastMonthBalance: String?,
    @Json(name = "revolving_new_use_amount") private val _revolvingNewUseAmount: String?,
    @Json(name = "revolving_balance") private val _revolvingBalance: String?,
    @Json(name = "revolving_billing_amount") private val _revolvingBillingAmount: String?,
    @Json(name = "revolving_principal") private val _revolvingPrincipal: String?,
    @Json(name = "revolving_commission") private val _revolvingCommission: String?,
    @Json(name = "revolving_limit_excess_amount") private val _revolvingLimitExcessAmount: String?,
    @Json(name = "revolving_current_month_balance") private val _revolvingCurrentMonthBalance: String?
) {
    /**
     * A null JSON value becomes an empty string here, so the formatting calls never receive null;
     * the seven getters below do the same for their fields.
     */
    private val revolvingLastMonthBalance: String get() = _revolvingLastMonthBalance ?: ""
    private val revolvingNewUseAmount: String get() = _revolvingNewUseAmount ?: ""
    private val revolvingBalance: String get() = _revolvingBalance ?: ""
    private val revolvingBillingAmount: String get() = _revolvingBillingAmount ?: ""
    private val revolvingPrincipal: String get() = _revolvingPrincipal ?: ""
    private val revolvingCommission: String get() = _revolvingCommission ?: ""
    private val revolvingLimitExcessAmount: String get() = _revolvingLimitExcessAmount ?: ""
    private val revolvingCurrentMonthBalance: String get() = _revolvingCurrentMonthBalance ?: ""

    /**
     * Formatting runs again on every access and nothing is cached.
     */
    val formattedRevolvingBalance: String get() = LongFormatUtils.toLongOrUnformatted(revolvingBalance)
    /**
     * Only the total balance decides this: an empty string, whether from null or "", gives
     * View.GONE, while any other text, even "0", gives View.VISIBLE.
     */
    val revoVisibility: Int get() = if (revolvingBalance.isEmpty()) View.GONE else View.VISIBLE
    val formattedRevolvingLastMonthBalance: String get() = LongFormatUtils.toLongOrUnformatted(revolvingLastMonthBalance)
    val formattedRevolvingNewUseAmount: String get() = LongFormatUtils.toLongOrUnformatted(revolvingNewUseAmount)
    val formattedRevolvingBillingAmount: String get() = LongFormatUtils.toLongOrUnformatted(revolvingBillingAmount)
    val formattedRevolvingPrincipal: String get() = LongFormatUtils.toLongOrUnformatted(revolvingPrincipal)
    val formattedRevolvingCommission: String get() = LongFormatUtils.toLongOrUnformatted(revolvingCommission)
    val formattedRevolvingLimitExcessAmount: String get() = LongFormatUtils.toLongOrUnformatted(revolvingLimitExcessAmount)
    val formattedRevolvingCurrentMonthBalance: String get() = LongFormatUtils.toLongOrUnformatted(revolvingCurrentMonthBalance)
}
