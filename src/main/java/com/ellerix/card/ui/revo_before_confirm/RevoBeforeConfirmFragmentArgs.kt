/*
 * Carries two required text values, an amount and a billing date, plus five boolean flags for
 * showing close, back, news, support and navigation controls, to a navigation destination. The
 * object is written out with toBundle or toSavedStateHandle and read back with the matching
 * fromBundle or fromSavedStateHandle, and each pair uses the same seven string keys. The readers
 * fill any missing flag with the same default the constructor uses, so a round trip keeps every
 * value. A missing or null amount or date is rejected with IllegalArgumentException. No state is
 * shared beyond the object itself and the container passed in.
 */
package com.ellerix.card.ui.revo_before_confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Implements NavArgs so the navigation library can hand these values to the destination. The two
 * strings have no default and must always be supplied. Any flag left out keeps its default: close
 * false, back true, news false, support true, nav false.
 */
data class RevoBeforeConfirmFragmentArgs(
    val specifiedAmount: String,
    val billingScheduledDate: String,
    @Suppress("unused") val isCloseShown: Boolean = false,
    @Suppress("unused") val isBackShown: Boolean = true,
    @Suppress("unused") val isNewsShown: Boolean = false,
    @Suppress("unused") val isSupportShown: Boolean = true,
    @Suppress("unused") val isNavShown: Boolean = false,
) : NavArgs {
    /**
     * Copies all seven properties into a new Bundle under keys equal to the property names.
     * fromBundle reads those same keys, so renaming a key here without renaming it there breaks
     * the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        result.putString("specifiedAmount", this.specifiedAmount)
        result.putString("billingScheduledDate", this.billingScheduledDate)
        return result
    }

    /**
     * Uses the same seven keys as toBundle, written into a fresh SavedStateHandle so that
     * fromSavedStateHandle can read them back unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isCloseShown"] = this.isCloseShown
        result["isBackShown"] = this.isBackShown
        result["isNewsShown"] = this.isNewsShown
        result["isSupportShown"] = this.isSupportShown
        result["isNavShown"] = this.isNavShown
        result["specifiedAmount"] = this.specifiedAmount
        result["billingScheduledDate"] = this.billingScheduledDate
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoBeforeConfirmFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // its contents uses a loader that can see this app's classes.
            bundle.classLoader = RevoBeforeConfirmFragmentArgs::class.java.classLoader
            val __isCloseShown : Boolean
            // Each flag is read only when its key exists. getBoolean returns false for an entry
            // that is not a boolean, so a present but null isCloseShown reads as false rather than
            // failing.
            if (bundle.containsKey("isCloseShown")) {
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                __isCloseShown = false
            }
            val __isBackShown : Boolean
            // An absent key falls back to true, matching the constructor. For example, a bundle
            // holding only the two strings gives back and support shown, with the other three
            // flags hidden.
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
            val __specifiedAmount : String?
            if (bundle.containsKey("specifiedAmount")) {
                // Unlike the flags, the two strings have no fallback. A missing key throws in the
                // else branch, and a key mapped to null, or to a non-string that getString turns
                // into null, throws here.
                __specifiedAmount = bundle.getString("specifiedAmount")
                if (__specifiedAmount == null) {
                    throw IllegalArgumentException("Argument \"specifiedAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"specifiedAmount\" is missing and does not have an android:defaultValue")
            }
            val __billingScheduledDate : String?
            if (bundle.containsKey("billingScheduledDate")) {
                __billingScheduledDate = bundle.getString("billingScheduledDate")
                if (__billingScheduledDate == null) {
                    throw IllegalArgumentException("Argument \"billingScheduledDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingScheduledDate\" is missing and does not have an android:defaultValue")
            }
            // Named arguments keep each value tied to its property whatever the constructor's
            // parameter order.
            return RevoBeforeConfirmFragmentArgs(isCloseShown = __isCloseShown, isBackShown = __isBackShown, isNewsShown = __isNewsShown, isSupportShown = __isSupportShown, isNavShown = __isNavShown, specifiedAmount = __specifiedAmount, billingScheduledDate = __billingScheduledDate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RevoBeforeConfirmFragmentArgs {
            // Mirrors fromBundle, except that a flag whose key exists with a null value throws
            // instead of reading as false, because the handle returns the stored object as is.
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle["isCloseShown"]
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
            // The required strings follow the same rule as in fromBundle: a missing key or a null
            // value throws IllegalArgumentException, so no object is built without both values.
            val __specifiedAmount : String?
            if (savedStateHandle.contains("specifiedAmount")) {
                __specifiedAmount = savedStateHandle["specifiedAmount"]
                if (__specifiedAmount == null) {
                    throw IllegalArgumentException("Argument \"specifiedAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"specifiedAmount\" is missing and does not have an android:defaultValue")
            }
            val __billingScheduledDate : String?
            if (savedStateHandle.contains("billingScheduledDate")) {
                __billingScheduledDate = savedStateHandle["billingScheduledDate"]
                if (__billingScheduledDate == null) {
                    throw IllegalArgumentException("Argument \"billingScheduledDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingScheduledDate\" is missing and does not have an android:defaultValue")
            }
            return RevoBeforeConfirmFragmentArgs(isCloseShown = __isCloseShown, isBackShown =
                    __isBackShown, isNewsShown = __isNewsShown, isSupportShown = __isSupportShown,
                isNavShown = __isNavShown, specifiedAmount = __specifiedAmount, billingScheduledDate
                = __billingScheduledDate)
        }
    }
}
