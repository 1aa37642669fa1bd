package com.ellerix.card.ui.inst_later_select

import android.os.Parcelable
import com.ellerix.card.data.usage_detail.PaymentStatement
import kotlinx.parcelize.Parcelize

/** 分割払い or 後払い選択画面起動時のデータ */
@Parcelize
data class InstLaterSelectArgs(
    /** 請求月 */
    val billingYearMonth: String? = null,
    /** 請求一覧リストデータを選択中 */
    val paymentStatement: PaymentStatement? = null,
) : Parcelable
