/*
 * Moshi maps the JSON for a month whose payment may be changed onto five raw strings. Every other
 * member is a getter over those strings, so nothing is cached and each read recomputes. The change
 * flags compare the raw code with the Enable value and fall back to Disable for anything else,
 * including an empty string. The visibility getters turn hasDetailInfo and revolvingChangeable
 * into View constants for the layout.
 */
package com.ellerix.card.data.usage_detail

import android.view.View
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.DetailInfoExistence
import com.ellerix.card.util.InstallmentChangeAllDetail
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.RevolvingChangeAllDetail
import com.squareup.moshi.Json
import java.time.LocalDate

/**
 * 支払い変更対象月の請求情報. Unknown change codes read as Disable.
 */
data class UsageDetailPaymentBillingInfo(
    @Json(name = "payment_date") val paymentDate: String,
    @Json(name = "detail_info_existence") val detailInfoExistence: String,
    @Json(name = "installment_change_all_detail") val installmentChangeAllDetail: String,
    @Json(name = "revolving_change_all_detail") val revolvingChangeAllDetail: String,
    @Json(name = "revolving_change_available_amount") val revolvingChangeAvailableAmount: String
) {
    val hasDetailInfo: Boolean
        get() = detailInfoExistence == DetailInfoExistence.Exists.value

    /**
     * Only an exact match with InstallmentChangeAllDetail.Enable's value gives Enable. Any other
     * code, including one added later on the server, reads as Disable.
     */
    val installmentChangeable: InstallmentChangeAllDetail
        get() = if (installmentChangeAllDetail == InstallmentChangeAllDetail.Enable.value) {
            InstallmentChangeAllDetail.Enable
        } else {
            InstallmentChangeAllDetail.Disable
        }

    val revolvingChangeable: RevolvingChangeAllDetail
        get() = if (revolvingChangeAllDetail == RevolvingChangeAllDetail.Enable.value) {
            RevolvingChangeAllDetail.Enable
        } else {
            RevolvingChangeAllDetail.Disable
        }

    /**
     * This is null whenever DateFormatUtils.toLocalDate returns null, and paymentDateMonth then
     * reads 0.
     */
    val paymentDateFormatted: LocalDate?
        get() = DateFormatUtils.toLocalDate(paymentDate)

    // 支払月(日付が無ければ0)
    val paymentDateMonth: Int
        get() = paymentDateFormatted?.monthValue ?: 0

    val formattedRevolvingChangeAvailableAmount: String
        get() = LongFormatUtils.toLongOrUnformatted(revolvingChangeAvailableAmount)

    /**
     * For a given hasDetailInfo, exactly one of listVisibility and noListVisibility is VISIBLE.
     * The other is GONE rather than INVISIBLE, so it takes no space.
     */
    val listVisibility: Int
        get() = if (hasDetailInfo) View.VISIBLE else View.GONE

    val noListVisibility: Int
        get() = if (hasDetailInfo) View.GONE else View.VISIBLE

    // リボ変更不可の案内
    val revoChangeProprietyVisibility: Int
        get() = if (revolvingChangeable == RevolvingChangeAllDetail.Enable) View.GONE else View.VISIBLE
}
