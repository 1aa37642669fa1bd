/*
 * Wraps a custom toolbar layout in a LinearLayout and lets a host set its title, choose which of
 * its five buttons show, and receive their taps. Every constructor inflates the layout first, so
 * the child views exist before configure looks them up. configure then wires each button to the
 * matching call on the delegate, and the delegate is read only when a tap happens.
 */
package com.ellerix.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class ToolBarCustomView : LinearLayout {

    /**
     * Read at tap time, so it may be set before or after configure; while it is null, taps do
     * nothing.
     */
    var delegate: ToolBarCustomViewDelegate? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById on this finds them.
     */
    private fun init() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_custom_toolbar, this, true)
    }

    /**
     * Can be called again, because each listener set here replaces the earlier one on the same
     * view and all five visibilities are reset. A true flag maps to GONE, which also frees the
     * button's space, so isHideNewsButton = true removes the news icon from the row.
     */
    fun configure(
        title: String,
        isHideBackButton: Boolean,
        isHideCloseButton: Boolean,
        isHideManagementNumberButton: Boolean,
        isHideNewsButton: Boolean,
        isHideSupportButton: Boolean
    ) {
        val textTitle = findViewById<TextView>(R.id.text_title)
        val imageBack = findViewById<ImageView>(R.id.image_back)
        val imageClose = findViewById<ImageView>(R.id.image_close)
        val icManagementNumber = findViewById<ConstraintLayout>(R.id.ic_management_number)
        val icNews = findViewById<ConstraintLayout>(R.id.ic_news)
        val icSupport = findViewById<ConstraintLayout>(R.id.ic_support)
        textTitle.text = title
        imageBack.visibility = if(isHideBackButton) GONE else VISIBLE
        imageClose.visibility = if(isHideCloseButton) GONE else VISIBLE
        icManagementNumber.visibility = if(isHideManagementNumberButton) GONE else VISIBLE
        icNews.visibility = if(isHideNewsButton) GONE else VISIBLE
        icSupport.visibility = if(isHideSupportButton) GONE else VISIBLE

        imageBack.setOnClickListener {
            delegate?.onClickedBackButton()
        }
        imageClose.setOnClickListener {
            delegate?.onClickedCloseButton()
        }
        icManagementNumber.setOnClickListener {
            delegate?.onClickedManagementNumberButton()
        }
        icNews.setOnClickListener {
            delegate?.onClickedNewsButton()
        }
        icSupport.setOnClickListener {
            delegate?.onClickedSupportButton()
        }

    }
}
