/*
 * Carries four display flags for the app-info screen as navigation arguments and converts them to
 * and from a Bundle or a SavedStateHandle. The same string keys are used in all four conversions,
 * and the constructor defaults are repeated in each reader. Changing a key or a default therefore
 * means changing it in every place. Both readers treat an absent key as its default, and the
 * SavedStateHandle reader also rejects a key that is present but holds null.
 */
package com.ellerix.card.ui.app_info

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults: close and support are shown, news and nav are hidden. An empty Bundle or handle yields
 * exactly these values.
 */
data class AppInfoFragmentArgs(
        val isCloseShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
) : NavArgs {
    /**
     * Writes every flag, defaults included, so fromBundle on the result returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
    }

    /**
     * Stores plain Boolean values under the same keys that fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppInfoFragmentArgs {
            // Sets the loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = AppInfoFragmentArgs::class.java.classLoader
            val __isCloseShown : Boolean
            // Checking the key first lets an absent flag take its default instead of the false
            // that getBoolean would return.
            if (bundle.containsKey("isCloseShown")) {
                // getBoolean returns false when the key holds a non-boolean value, so such a value
                // reads as false, not as the default.
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                __isCloseShown = true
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
            return AppInfoFragmentArgs(__isCloseShown, __isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppInfoFragmentArgs {
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                // contains is true even for a stored null, so a null here means the key was
                // explicitly set to null, and it is rejected.
                __isCloseShown = savedStateHandle["isCloseShown"]
                if (__isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
                __isCloseShown = true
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
            // Example: a handle holding only isNavShown=true gives isCloseShown=true,
            // isNewsShown=false, isSupportShown=true and isNavShown=true.
            return AppInfoFragmentArgs(__isCloseShown, __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
