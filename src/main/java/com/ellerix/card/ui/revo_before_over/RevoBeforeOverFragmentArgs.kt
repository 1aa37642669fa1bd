/*
 * Holds the navigation arguments for the over-amount screen and converts them to and from a Bundle
 * and a SavedStateHandle, using the property names as keys. The three strings are required, while
 * the five Boolean flags have defaults (close false, back true, news false, support true, nav
 * false) that apply whenever a key is absent. Writing an instance with toBundle or
 * toSavedStateHandle and reading it back with the matching from method gives an equal instance,
 * because data class equality compares all eight properties.
 */
package com.ellerix.card.ui.revo_before_over

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The required strings come first, so positional calls can pass only them and take the flag
 * defaults. Nothing here checks their content, so any text, including an empty string, passes
 * through unchanged.
 */
data class RevoBeforeOverFragmentArgs(
    val excessAmount: String,
    val specifiedAmount: String,
    val billingScheduledDate: String,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every property is written, including flags that equal their defaults, so a reader never
        // has to fall back to a default for a value set here.
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        result.putString("excessAmount", this.excessAmount)
        result.putString("specifiedAmount", this.specifiedAmount)
        result.putString("billingScheduledDate", this.billingScheduledDate)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same eight keys as toBundle, so the instance can be restored from either form.
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isBackShown", this.isBackShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        result.set("excessAmount", this.excessAmount)
        result.set("specifiedAmount", this.specifiedAmount)
        result.set("billingScheduledDate", this.billingScheduledDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoBeforeOverFragmentArgs {
            // Setting the class loader first lets any parcelled values in the bundle be
            // unmarshalled with this class's loader before keys are queried.
            bundle.setClassLoader(RevoBeforeOverFragmentArgs::class.java.classLoader)
            val __isCloseShown : Boolean
            // The containsKey check separates an absent key from one stored as false, since
            // getBoolean returns false for both. This matters most for isBackShown: if the key is
            // absent, getBoolean alone would give false, not the intended default of true.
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
            // A required string either arrives non-null or the read fails. A missing key and a key
            // mapped to null both throw IllegalArgumentException, and there is no default. The
            // strings are checked in declaration order, so a bundle holding only the flags fails
            // on excessAmount first.
            val __excessAmount : String?
            if (bundle.containsKey("excessAmount")) {
                __excessAmount = bundle.getString("excessAmount")
                if (__excessAmount == null) {
                    throw IllegalArgumentException("Argument \"excessAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excessAmount\" is missing and does not have an android:defaultValue")
            }
            val __specifiedAmount : String?
            if (bundle.containsKey("specifiedAmount")) {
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
            // Strings go first, then the flags in declaration order. Four of the flags share the
            // type Boolean, so reordering the constructor parameters would swap their values
            // without a compile error.
            return RevoBeforeOverFragmentArgs(__excessAmount, __specifiedAmount, __billingScheduledDate, __isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RevoBeforeOverFragmentArgs {
            // Here a present key can hold null, and get then returns null. So a flag key stored as
            // null throws instead of taking the default, while an absent key still takes the
            // default.
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle.get<Boolean?>("isCloseShown")
                if (__isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
                __isCloseShown = false
            }
            val __isBackShown : Boolean?
            if (savedStateHandle.contains("isBackShown")) {
                __isBackShown = savedStateHandle.get<Boolean?>("isBackShown")
                if (__isBackShown == null) {
                    throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
                }
            } else {
                __isBackShown = true
            }
            val __isNewsShown : Boolean?
            if (savedStateHandle.contains("isNewsShown")) {
                __isNewsShown = savedStateHandle.get<Boolean?>("isNewsShown")
                if (__isNewsShown == null) {
                    throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
                }
            } else {
                __isNewsShown = false
            }
            val __isSupportShown : Boolean?
            if (savedStateHandle.contains("isSupportShown")) {
                __isSupportShown = savedStateHandle.get<Boolean?>("isSupportShown")
                if (__isSupportShown == null) {
                    throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
                }
            } else {
                __isSupportShown = true
            }
            val __isNavShown : Boolean?
            if (savedStateHandle.contains("isNavShown")) {
                __isNavShown = savedStateHandle.get<Boolean?>("isNavShown")
                if (__isNavShown == null) {
                    throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
                }
            } else {
                __isNavShown = false
            }
            // Strings follow the same rule as in fromBundle: a missing key or a null value throws,
            // and nothing is defaulted.
            val __excessAmount : String?
            if (savedStateHandle.contains("excessAmount")) {
                __excessAmount = savedStateHandle["excessAmount"]
                if (__excessAmount == null) {
                    throw IllegalArgumentException("Argument \"excessAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"excessAmount\" is missing and does not have an android:defaultValue")
            }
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
            // Builds the result in the same argument order as fromBundle, so both readers give
            // equal instances for the same stored values.
            return RevoBeforeOverFragmentArgs(__excessAmount, __specifiedAmount, __billingScheduledDate, __isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
