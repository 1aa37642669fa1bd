/*
 * Holds two mutable flags for login controls and maps the biometric flag to a View visibility
 * constant.
 */
package com.ellerix.card.ui.login

import android.view.View

data class ButtonController(
    var isBiometricVisible: Boolean,
    var isAuIdLoginClickable: Boolean
) {
    val biometricVisibility: Int
        get() {
            return when (isBiometricVisible) {
                true -> View.VISIBLE
                // GONE, not INVISIBLE, so the hidden view takes no layout space.
                false -> View.GONE
            }
        }
}
