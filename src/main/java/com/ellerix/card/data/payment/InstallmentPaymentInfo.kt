/*
 * Moshi fills five nullable installment amount strings from JSON. Private getters turn null into
 * an empty string, and public getters pass that text to LongFormatUtils.toLongOrUnformatted for
 * display. Nothing is cached, so every read recomputes. Whether the installment section is visible
 * depends only on the balance field.
 */
package com.ellerix.card.data.payment

import android.view.View
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json

data class InstallmentPaymentInfo(
    @Json(name = "installment_last_month_balance")
    private val _installmentLastMonthBalance: String?,

    @Json(name = "installment_new_use_amount")
    private val _installmentNewUseAmount: String?,

    @Json(name = "installment_balance")
    private val _installmentBalance: String?,

    @Json(name = "installment_billing_amount")
    private val _installmentBillingAmount: String?,

    @Json(name = "installment_current_month_balance")
    private val _installmentCurrentMonthBalance: String?,
) {
    /**
     * Converting null to empty here means none of the formatter getters below ever passes null to
     * LongFormatUtils.
     */
    private val installmentLastMonthBalance: String
        get() = _installmentLastMonthBalance.orEmpty()

    private val installmentNewUseAmount: String
        get() = _installmentNewUseAmount.orEmpty()

    private val installmentBalance: String
        get() = _installmentBalance.orEmpty()

    private val installmentBillingAmount: String
        get() = _installmentBillingAmount.orEmpty()

    private val installmentCurrentMonthBalance: String
        get() = _installmentCurrentMonthBalance.orEmpty()

    /**
     * A missing or null installment_balance gives empty text and GONE. Any non-empty text gives
     * VISIBLE, even "0" or text that cannot be parsed as a number.
     */
    val instVisibility: Int
        get() = if (installmentBalance.isNotEmpty()) View.VISIBLE else View.GONE

    val formattedInstallmentBalance: String
        get() = LongFormatUtils.toLongOrUnformatted(installmentBalance)

    val formattedInstallmentLastMonthBalance: String
        get() = LongFormatUtils.toLongOrUnformatted(installmentLastMonthBalance)

    val formattedInstallmentNewUseAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(installmentNewUseAmount)

    val formattedInstallmentBillingAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(installmentBillingAmount)

    val formattedInstallmentCurrentMonthBalance: String
        get() = LongFormatUtils.toLongOrUnformatted(installmentCurrentMonthBalance)
}
