/*
 * On every layout pass, the text size is reset to the size set when the view was created, then
 * lowered 1px at a time until the measured text fits the content width or reaches the 8px floor.
 */
package com.ellerix.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 幅に収まるまで文字サイズを縮めるTextView
 */
class ResizeTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * Read once at construction, so every pass starts from this ceiling and shorter text can grow
     * back.
     */
    private val maxTextSize = textSize

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left - compoundPaddingLeft - compoundPaddingRight
        // The width is zero or negative before sizing, and fitting to it would always drop to the
        // floor.
        if (width <= 0) return
        var size = maxTextSize
        paint.textSize = size
        while (size > MIN_TEXT_SIZE && paint.measureText(text.toString()) > width) {
            size -= 1f
            paint.textSize = size
        }
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    companion object {
        private const val MIN_TEXT_SIZE = 8f
    }
}
