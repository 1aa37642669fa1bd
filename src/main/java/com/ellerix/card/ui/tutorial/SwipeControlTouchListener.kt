/*
 * Item touch listener for the tutorial pager's RecyclerView. It stores x on ACTION_DOWN, and on
 * each ACTION_MOVE it intercepts when the finger is left of that point. An intercepted gesture
 * goes to the empty onTouchEvent, so the pager never scrolls that way. Up, cancel and other
 * actions are never intercepted.
 */
package com.ellerix.card.ui.tutorial

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * チュートリアルのViewPager2のスワイプ制御
 * 前のページへ戻るスワイプだけを通し、次のページへ進むのは「次へ」ボタンに限る。
 */
class SwipeControlTouchListener : RecyclerView.OnItemTouchListener {
    private var downX = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> downX = e.x
            // 右から左へのスワイプ(次へ進む方向)は取り上げてページを動かさない
            MotionEvent.ACTION_MOVE -> return e.x < downX
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
