/*
 * Extension mapping a Boolean to VISIBLE or GONE, so hidden views take no space.
 */
@file:JvmName("SubActivityKt")

package com.ellerix.card

import android.view.View

fun View.setShown(shown: Boolean) {
    if (shown) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}
