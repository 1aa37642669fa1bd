/*
 * Carries five visibility flags for the change-payment screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store every flag under its own property name, and
 * both readers look up the same names, so writing and then reading gives back an equal object. An
 * absent key falls back to the same default the constructor uses. The SavedStateHandle reader also
 * rejects a key that is present but holds null.
 */
package com.ellerix.card.ui.change_payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults are false for close, news and nav and true for back and support; the two readers repeat
 * these values, so a default changed here must also change there.
 */
data class ChangePaymentFragmentArgs(
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every flag is written, including those still at their default, so fromBundle never needs
        // its fallbacks for a Bundle built here.
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values go in under the same keys that fromSavedStateHandle reads back.
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isBackShown", this.isBackShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePaymentFragmentArgs {
            bundle.setClassLoader(ChangePaymentFragmentArgs::class.java.classLoader)
            val __isCloseShown : Boolean
            // containsKey is checked first because getBoolean on a missing key returns false,
            // which would turn isBackShown and isSupportShown off; for example a Bundle holding
            // only isNavShown=true yields (false, true, false, true, true).
            if (bundle.containsKey("isCloseShown")) {
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                __isCloseShown = false
            }
            val __isBackShown : Boolean
            if (bundle.containsKey("isBackShown")) {
                __isBackShown = bundle.getBoolean("isBackShown")
            } else {
                __isBackShown = true
            }
            val __isNewsShown : Boolean
            if (bundle.containsKey("isNewsShown")) {
                __isNewsShown = bundle.getBoolean("isNewsShown")
            } else {
                __isNewsShown = false
            }
            val __isSupportShown : Boolean
            if (bundle.containsKey("isSupportShown")) {
                __isSupportShown = bundle.getBoolean("isSupportShown")
            } else {
                __isSupportShown = true
            }
            val __isNavShown : Boolean
            if (bundle.containsKey("isNavShown")) {
                __isNavShown = bundle.getBoolean("isNavShown")
            } else {
                __isNavShown = false
            }
            return ChangePaymentFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown,
                    __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePaymentFragmentArgs {
            // A handle can store null under a key, so each flag is read as Boolean? and checked
            // before use.
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle["isCloseShown"]
                // A key present with a null value is treated as an error, not as a fallback to the
                // default: the method throws IllegalArgumentException instead of returning args.
                if (__isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
                __isCloseShown = false
            }
            val __isBackShown : Boolean?
            if (savedStateHandle.contains("isBackShown")) {
                __isBackShown = savedStateHandle["isBackShown"]
                if (__isBackShown == null) {
                    throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
                }
            } else {
                __isBackShown = true
            }
            val __isNewsShown : Boolean?
            if (savedStateHandle.contains("isNewsShown")) {
                __isNewsShown = savedStateHandle["isNewsShown"]
                if (__isNewsShown == null) {
                    throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
                }
            } else {
                __isNewsShown = false
            }
            val __isSupportShown : Boolean?
            if (savedStateHandle.contains("isSupportShown")) {
                __isSupportShown = savedStateHandle["isSupportShown"]
                if (__isSupportShown == null) {
                    throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
                }
            } else {
                __isSupportShown = true
            }
            val __isNavShown : Boolean?
            if (savedStateHandle.contains("isNavShown")) {
                __isNavShown = savedStateHandle["isNavShown"]
                if (__isNavShown == null) {
                    throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
                }
            } else {
                __isNavShown = false
            }
            // Each nullable local is either checked non-null or assigned a literal, so smart casts
            // let it pass as a plain Boolean here.
            return ChangePaymentFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown,
                    __isSupportShown, __isNavShown)
        }
    }
}
