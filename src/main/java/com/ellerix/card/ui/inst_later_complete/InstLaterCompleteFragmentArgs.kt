/*
 * Holds five on/off flags for a navigation destination and converts them to and from a Bundle or a
 * SavedStateHandle. Each flag is stored under its own property name. When a key is absent, the
 * readers use fixed defaults: close and support are shown, while back, news and nav are hidden. An
 * empty Bundle therefore gives the same result as the no-argument constructor. Because the writers
 * store every flag, writing and then reading back returns the same values.
 */
package com.ellerix.card.ui.inst_later_complete

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults here match the fallback values in both readers, so building the object
 * in code or reading it from empty storage yields identical flags.
 */
data class InstLaterCompleteFragmentArgs(
    val isCloseShown: Boolean = true,
    val isBackShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every flag is written, even one still at its default, so a later fromBundle never needs
        // its fallback branch for this Bundle.
        val __result = Bundle()
        __result.putBoolean("isCloseShown", this.isCloseShown)
        __result.putBoolean("isBackShown", this.isBackShown)
        __result.putBoolean("isNewsShown", this.isNewsShown)
        __result.putBoolean("isSupportShown", this.isSupportShown)
        __result.putBoolean("isNavShown", this.isNavShown)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Each flag is stored as a boxed Boolean under the same key names used by toBundle, so the
        // two forms stay interchangeable.
        val __result = SavedStateHandle()
        __result["isCloseShown"] = this.isCloseShown
        __result["isBackShown"] = this.isBackShown
        __result["isNewsShown"] = this.isNewsShown
        __result["isSupportShown"] = this.isSupportShown
        __result["isNavShown"] = this.isNavShown
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstLaterCompleteFragmentArgs {
            // The bundle's class loader is set to this class's loader before any key is read.
            bundle.setClassLoader(InstLaterCompleteFragmentArgs::class.java.classLoader)
            val __isCloseShown : Boolean
            // The containsKey check is needed because getBoolean returns false for a missing key,
            // which would turn an absent isCloseShown into false instead of its default true.
            if (bundle.containsKey("isCloseShown")) {
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
              __isCloseShown = true
            }
            val __isBackShown : Boolean
            if (bundle.containsKey("isBackShown")) {
                __isBackShown = bundle.getBoolean("isBackShown")
            } else {
              __isBackShown = false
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
            return InstLaterCompleteFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
        }

        /**
         * Reads the same keys and defaults as fromBundle, but a SavedStateHandle can hold a null
         * under a key, so each present value is also checked for null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InstLaterCompleteFragmentArgs {
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle["isCloseShown"]
                // A key that is present but holds null is an error, not a default. A handle with
                // isCloseShown mapped to null throws IllegalArgumentException, while a handle
                // without that key yields true.
                if (__isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
              __isCloseShown = true
            }
            val __isBackShown : Boolean?
            if (savedStateHandle.contains("isBackShown")) {
                __isBackShown = savedStateHandle["isBackShown"]
                if (__isBackShown == null) {
                    throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
                }
            } else {
              __isBackShown = false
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
            // By this point every local is non-null, either read and checked or set to its
            // default, so the values pass straight into the constructor.
            return InstLaterCompleteFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown,
                    __isSupportShown, __isNavShown)
        }
    }
}
