/*
 * Holds one account's point balance fields as read from JSON and derives the screen's display
 * values from them: formatted point text, the available date as a MonthDay, whether point-use
 * payment can be chosen, and View visibility constants for the disabled icons and the date label.
 * Every derived property is a getter, so it is recomputed from the three strings on each access
 * and nothing is cached.
 */
package com.ellerix.card.data.points

import android.view.View
import com.ellerix.card.util.AppropriationFlg
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.LongFormatUtils
import com.squareup.moshi.Json
import java.time.MonthDay

// Json構造定義
data class PointInfo(
    @Json(name = "useable_point")
    val usablePoint: String,
    @Json(name = "appropriation_flg")
    val appropriationFlag: String,
    @Json(name = "available_date")
    val availableDate: String,
) {

    val hasUsablePointValue: Boolean
        get() {
            // Only "0" and "-" count as having no usable points; any other string, including an
            // empty one, counts as having a value.
            return usablePoint != "0" && usablePoint != "-"
        }

    // 利用可能ポイントを表示用にフォーマットする
    val formattedUsablePoint: String
        get() {
            return LongFormatUtils.toLongOrHyphen(usablePoint)
        }

    fun isAppropriated(): Boolean {
        // The flag must exactly equal AppropriationFlg.Appropriation.value; any other string means
        // not appropriated.
        return appropriationFlag == AppropriationFlg.Appropriation.value
    }

    // 利用可能日をMonthDay形式に変換する
    val availableMonthDayFormed: MonthDay?
        get() {
            return DateFormatUtils.toMonthDay(availableDate)
        }

    // ポイント利用払いの選択可否
    val pointUsePaymentClickable: Boolean
        get() {
            // Point-use payment needs both a usable point value and the appropriation flag, e.g.
            // "0" with the flag set is still not clickable.
            return hasUsablePointValue && isAppropriated()
        }

    // ポイント利用払い選択不可アイコンの表示可否
    val pointUsePaymentDisableVisibility: Int
        get() {
            // Uses the same condition as pointUsePaymentClickable, so the disabled icon is hidden
            // exactly when the option is clickable.
            return if (hasUsablePointValue && isAppropriated()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    // ポイントチャージ選択不可アイコンの表示可否
    val pointChargeDisableVisibility: Int
        get() {
            // Point charge depends only on the point value, not on the appropriation flag.
            return if (hasUsablePointValue) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    // 「利用可能日」の表示可否
    val textDateVisibility: Int
        get() {
            return if (availableDate.isNotEmpty()) {
                View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the label's layout space when the date string
                // is empty.
                View.INVISIBLE
            }
        }

}
