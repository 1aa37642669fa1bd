/*
 * Carries the navigation arguments for the payment breakdown screen: one required
 * PaymentBreakdownArgs value plus five Boolean flags that choose which close, back, news, support
 * and navigation controls are shown. toBundle and toSavedStateHandle write every field under a
 * fixed string key, and fromBundle and fromSavedStateHandle read the same keys back. For a round
 * trip to rebuild an equal object, the keys and defaults must stay the same across all four
 * methods. The readers fill absent flags with the constructor defaults and throw
 * IllegalArgumentException when "args" is absent or null.
 */
package com.ellerix.card.ui.payment_breakdown

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The defaults declared here are repeated literally in both readers; changing one place without
 * the others makes a missing key decode to a different value than a freshly constructed object
 * would hold.
 */
data class PaymentBreakdownFragmentArgs(
    val args: PaymentBreakdownArgs,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    /**
     * Writes all six values, including flags that equal their defaults, so a bundle produced here
     * never makes fromBundle fall back to a default.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable; the test looks at the declared class, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // Reached only if PaymentBreakdownArgs implements neither interface, in which case
            // every call fails after the flags are written and before anything is returned.
            throw UnsupportedOperationException(
                        "${PaymentBreakdownArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key so that fromSavedStateHandle can read the same names back from
     * the handle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isBackShown", this.isBackShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        if (Parcelable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(
                        "${PaymentBreakdownArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentBreakdownFragmentArgs {
            // Setting the class loader lets the bundle instantiate the app's own class for "args"
            // when its contents are unmarshalled.
            bundle.setClassLoader(PaymentBreakdownFragmentArgs::class.java.getClassLoader())
            // Each flag takes its stored value when the key exists and its constructor default
            // otherwise; for example, a bundle holding only "args" yields close false, back true,
            // news false, support true and nav false.
            val __isCloseShown : Boolean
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
            // The required-key check runs only after all flags are read, so a bundle missing
            // "args" fails here whatever flags it holds.
            if (!bundle.containsKey("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            val __args : PaymentBreakdownArgs?
            if (Parcelable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java)) {
                // The cast throws ClassCastException if "args" holds a value of another type,
                // while a stored null passes the nullable cast and is rejected below.
                __args = bundle.get("args") as PaymentBreakdownArgs?
            } else {
                throw UnsupportedOperationException(
                        "${PaymentBreakdownArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            }
            // Values are passed positionally in constructor order, so reordering the constructor
            // parameters means updating this call and the matching one in fromSavedStateHandle.
            return PaymentBreakdownFragmentArgs(__args, __isCloseShown, __isBackShown,
                    __isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentBreakdownFragmentArgs {
            // Unlike fromBundle, a key that exists with a null value is an error here rather than
            // a reason to use the default; only a missing key yields the default.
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
            // As in fromBundle, "args" has no default, so its absence ends decoding after all
            // flags have been read.
            if (!savedStateHandle.contains("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            val __args : PaymentBreakdownArgs?
            if (Parcelable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaymentBreakdownArgs::class.java)) {
                // Reads the stored value as a nullable PaymentBreakdownArgs; a null stored under a
                // present key is rejected just below.
                __args = savedStateHandle["args"]
            } else {
                throw UnsupportedOperationException(
                        "${PaymentBreakdownArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
            }
            return PaymentBreakdownFragmentArgs(__args, __isCloseShown, __isBackShown,
                    __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
