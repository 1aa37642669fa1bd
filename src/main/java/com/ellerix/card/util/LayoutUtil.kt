/*
 * Converts dp and sp sizes to pixels with the system display metrics, and sets fixed 16 dp margins
 * or builds fixed-height spacers for views. The Int conversions go through the Float ones and drop
 * the fraction. The setKarte methods change the view's existing layout params in place and return
 * that same object.
 */
package com.ellerix.card.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space

// dp単位のFloatをdpに変換
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

// sp単位のFloatをspに変換
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

// dp単位のIntをdpに変換
val Int.dp: Int
    get() = toFloat().dp.toInt()

// sp単位のIntをspに変換
val Int.sp: Int
    get() = toFloat().sp.toInt()

// dp単位のIntをpxに変換 (Int.dp already takes the JVM name getDp)
@JvmName("dpToPx")
fun getDp(value: Int): Int = value.dp

object LayoutUtil {
    // KARTE画像の上下余白(dp)
    private const val KARTE_MARGIN = 16

    /**
     * The image's own layout params are changed and returned, so their type fits its parent.
     */
    fun setKarteTopMargins(karteImageView: ImageView): ViewGroup.MarginLayoutParams =
        (karteImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast throws if the view has no layout params or they are not MarginLayoutParams,
            // so call this only for a view whose params support margins.
            topMargin = KARTE_MARGIN.dp
        }

    fun setKarteBottomMargins(karteImageView: ImageView): ViewGroup.MarginLayoutParams =
        (karteImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = KARTE_MARGIN.dp
        }

    fun setKarteVerticalMargins(karteImageView: ImageView): ViewGroup.MarginLayoutParams =
        (karteImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = KARTE_MARGIN.dp
            bottomMargin = KARTE_MARGIN.dp
        }

    // 高さsize(dp)の余白ビューを作成
    fun createSpace(context: Context?, size: Int): Space =
        Space(context).apply {
            // Width fills the parent; height is size passed through Int.dp, so 16 at a density of
            // 2.625 gives 42 px.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size.dp)
        }
}
