/*
 * Carries the three text values and five on-screen toggles that a confirm screen receives as
 * navigation arguments, and converts them to and from a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write all eight values under keys that match the property names. fromBundle
 * and fromSavedStateHandle read those same keys back, so a round trip produces an object equal to
 * the original. Both readers use the same defaults as the constructor for any toggle that is
 * absent. Both readers also throw IllegalArgumentException when any of the three strings is
 * missing or null.
 */
package com.ellerix.card.ui.revo_before_over_confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The three strings have no default, so every caller must supply them. Each flag's default here is
 * the same one that fromBundle and fromSavedStateHandle fall back to when the key is absent.
 */
data class RevoBeforeOverConfirmFragmentArgs(
    val excessAmount: String,
    val specifiedAmount: String,
    val billingScheduledDate: String,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    /**
     * Writes every property, including flags that still hold their defaults, so the reader never
     * needs to fall back for a Bundle built here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isCloseShown", this.isCloseShown)
        __result.putBoolean("isBackShown", this.isBackShown)
        __result.putBoolean("isNewsShown", this.isNewsShown)
        __result.putBoolean("isSupportShown", this.isSupportShown)
        __result.putBoolean("isNavShown", this.isNavShown)
        __result.putString("excessAmount", this.excessAmount)
        __result.putString("specifiedAmount", this.specifiedAmount)
        __result.putString("billingScheduledDate", this.billingScheduledDate)
        return __result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal object from this
     * handle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["isCloseShown"] = this.isCloseShown
        __result["isBackShown"] = this.isBackShown
        __result["isNewsShown"] = this.isNewsShown
        __result["isSupportShown"] = this.isSupportShown
        __result["isNavShown"] = this.isNavShown
        __result["excessAmount"] = this.excessAmount
        __result["specifiedAmount"] = this.specifiedAmount
        __result["billingScheduledDate"] = this.billingScheduledDate
        return __result
    }

    /**
     * Readers are static on the JVM, so Java callers can use
     * RevoBeforeOverConfirmFragmentArgs.fromBundle(bundle) directly.
     */
    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoBeforeOverConfirmFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = RevoBeforeOverConfirmFragmentArgs::class.java.classLoader
            // Flags are optional. A missing key takes the constructor default rather than
            // getBoolean's false, so a missing isBackShown becomes true.
            val __isCloseShown : Boolean
            if (bundle.containsKey("isCloseShown")) {
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                __isCloseShown = false
            }
            val __isBackShown : Boolean
            // Bundle.getBoolean returns false when the stored value is not a Boolean, so a wrongly
            // typed entry reads as false rather than throwing.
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
            // Checking containsKey first lets a missing key and a key explicitly set to null
            // produce different error messages.
            if (!bundle.containsKey("excessAmount")) {
                throw IllegalArgumentException("Required argument \"excessAmount\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a non-String value, and either
            // case is rejected below.
            val __excessAmount : kotlin.String?
            __excessAmount = bundle.getString("excessAmount")
            if (__excessAmount == null) {
                throw IllegalArgumentException("Argument \"excessAmount\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("specifiedAmount")) {
                throw IllegalArgumentException("Required argument \"specifiedAmount\" is missing and does not have an android:defaultValue")
            }
            val __specifiedAmount : kotlin.String?
            __specifiedAmount = bundle.getString("specifiedAmount")
            if (__specifiedAmount == null) {
                throw IllegalArgumentException("Argument \"specifiedAmount\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("billingScheduledDate")) {
                throw IllegalArgumentException("Required argument \"billingScheduledDate\" is missing and does not have an android:defaultValue")
            }
            val __billingScheduledDate : kotlin.String?
            __billingScheduledDate = bundle.getString("billingScheduledDate")
            if (__billingScheduledDate == null) {
                throw IllegalArgumentException("Argument \"billingScheduledDate\" is marked as non-null but was passed a null value.")
            }
            // Strings are passed first and flags after, matching the constructor's order. For
            // example, a bundle holding only the three strings yields flags false, true, false,
            // true, false.
            return RevoBeforeOverConfirmFragmentArgs(__excessAmount, __specifiedAmount, __billingScheduledDate, __isCloseShown, __isBackShown, __isNewsShown, __isSupportShown,
                    __isNavShown)
        }

        /**
         * Follows the same per-key rules as fromBundle. The difference is that a flag key present
         * with a null value is rejected, because a SavedStateHandle can hold null for any key.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RevoBeforeOverConfirmFragmentArgs {
            // Declared nullable so the value read from the handle can be checked for null before
            // it is passed to the non-null constructor parameter.
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                // The Boolean type is inferred from the declaration, so no explicit type argument
                // is given to the handle lookup.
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
                // As in fromBundle, the back and support flags default to true and the other three
                // flags default to false.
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
            // A missing required key is detected with contains before reading. This keeps
            // "missing" and "present but null" as separate failures.
            if (!savedStateHandle.contains("excessAmount")) {
                throw IllegalArgumentException("Required argument \"excessAmount\" is missing and does not have an android:defaultValue")
            }
            val __excessAmount : kotlin.String?
            __excessAmount = savedStateHandle["excessAmount"]
            if (__excessAmount == null) {
                throw IllegalArgumentException("Argument \"excessAmount\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("specifiedAmount")) {
                throw IllegalArgumentException("Required argument \"specifiedAmount\" is missing and does not have an android:defaultValue")
            }
            val __specifiedAmount : kotlin.String?
            __specifiedAmount = savedStateHandle["specifiedAmount"]
            if (__specifiedAmount == null) {
                throw IllegalArgumentException("Argument \"specifiedAmount\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("billingScheduledDate")) {
                throw IllegalArgumentException("Required argument \"billingScheduledDate\" is missing and does not have an android:defaultValue")
            }
            val __billingScheduledDate : kotlin.String?
            __billingScheduledDate = savedStateHandle["billingScheduledDate"]
            if (__billingScheduledDate == null) {
                throw IllegalArgumentException("Argument \"billingScheduledDate\" is marked as non-null but was passed a null value")
            }
            // This point is reached only after all three strings have passed both the presence
            // check and the null check, so the constructor never sees a null.
            return RevoBeforeOverConfirmFragmentArgs(__excessAmount, __specifiedAmount,
                    __billingScheduledDate, __isCloseShown, __isBackShown, __isNewsShown,
                    __isSupportShown, __isNavShown)
        }
    }
}
