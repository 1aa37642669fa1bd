/*
 * Adds a click listener that drops repeated taps, plus two NavController helpers that navigate
 * only when the current destination matches an expected id.
 */
package com.ellerix.card.extension

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * 前回のクリックから1000ミリ秒以内のクリックを無視する。
 */
@BindingAdapter("android:onSingleClick")
fun View.setOnSingleClickListener(listener: View.OnClickListener) {
        // Each view that calls this gets its own lastClickTime in this closure. Starting at 0 lets
        // the first click through. A dropped click does not reset the timer: with clicks at 5000,
        // 5800 and 6100 ms, 5800 is dropped and 6100 passes, since 6100 − 5000 = 1100.
        var lastClickTime = 0L
        setOnClickListener {
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                        return@setOnClickListener
                }
                lastClickTime = System.currentTimeMillis()
                listener.onClick(this)
        }
}

/**
 * 引数の画面へ、現在の選択肢から遷移する。
 * 現在の画面のIDをNavGraph#startDestinationIdと比較し、一致する場合にのみ遷移する。
 *
 * @param direction 遷移先
 */
fun NavController.safeNavigate(direction: NavDirections) {
        // When currentDestination is null, nothing happens.
        currentDestination?.let {
                // After the first navigation, the destination is no longer the start one, so a
                // repeated call is ignored.
                if (it.id == graph.startDestinationId) navigate(direction)
        }
}

/**
 * 引数の画面へ、現在の選択肢から遷移する。
 * 現在の画面のIDが引数のノードIDと一致する場合にのみ遷移する。
 *
 * @param direction 遷移先
 * @param currentDestinationId 現在（遷移前）のノードID
 */
fun NavController.subSafeNavigate(direction: NavDirections, currentDestinationId: Int) {
        // This is the same guard as safeNavigate, but it checks against an id the caller supplies
        // instead of the graph's start destination.
        currentDestination?.let {
                if (it.id == currentDestinationId) navigate(direction)
        }
}
