/*
 * Carries five visibility flags for the revo-later-all-complete screen between a navigation Bundle
 * or SavedStateHandle and a typed object. The to* methods write each flag under a key equal to its
 * property name, and the companion's from* methods read those same keys back, so keys and defaults
 * must be changed together on both sides. A missing key falls back to the constructor's default,
 * so reading an empty container gives close and support shown and back, news and nav hidden.
 */
package com.ellerix.card.ui.revo_later_all_complete

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults must stay equal to the fallbacks in fromBundle and fromSavedStateHandle, or an
 * empty container and a no-argument constructor call would give different objects.
 */
data class RevoLaterAllCompleteFragmentArgs(
    val isCloseShown: Boolean = true,
    val isBackShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle on each call holding all five flags, so fromBundle on the result returns
     * an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
    }

    /**
     * Writes all five flags as non-null Booleans, so fromSavedStateHandle never reaches its null
     * checks when reading this handle back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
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
        fun fromBundle(bundle: Bundle): RevoLaterAllCompleteFragmentArgs {
            // The class loader is set before any read, so values the Bundle unparcels lazily
            // resolve against this class's loader.
            bundle.classLoader = RevoLaterAllCompleteFragmentArgs::class.java.classLoader
            val __isCloseShown: Boolean
            // Each flag is read only when its key is present; for example a Bundle holding just
            // isBackShown=true yields (true, true, false, true, false), with the other four taking
            // defaults.
            if (bundle.containsKey("isCloseShown")) {
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                __isCloseShown = true
            }
            val __isBackShown: Boolean
            if (bundle.containsKey("isBackShown")) {
                __isBackShown = bundle.getBoolean("isBackShown")
            } else {
                __isBackShown = false
            }
            val __isNewsShown: Boolean
            if (bundle.containsKey("isNewsShown")) {
                __isNewsShown = bundle.getBoolean("isNewsShown")
            } else {
                __isNewsShown = false
            }
            val __isSupportShown: Boolean
            if (bundle.containsKey("isSupportShown")) {
                __isSupportShown = bundle.getBoolean("isSupportShown")
            } else {
                __isSupportShown = true
            }
            val __isNavShown: Boolean
            if (bundle.containsKey("isNavShown")) {
                __isNavShown = bundle.getBoolean("isNavShown")
            } else {
                __isNavShown = false
            }
            // Arguments are passed by position in constructor order, so reordering the properties
            // means reordering this call.
            return RevoLaterAllCompleteFragmentArgs(__isCloseShown, __isBackShown,__isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RevoLaterAllCompleteFragmentArgs {
            // contains separates an absent key, which takes the default, from a key stored as
            // null, which is rejected below.
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle.get<Boolean?>("isCloseShown")
                // A stored null fails at once with IllegalArgumentException instead of falling
                // back to the default; the four flags below follow the same rule.
                if (__isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
                __isCloseShown = true
            }
            val __isBackShown : Boolean?
            if (savedStateHandle.contains("isBackShown")) {
                __isBackShown = savedStateHandle.get<Boolean?>("isBackShown")
                if (__isBackShown == null) {
                    throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
                }
            } else {
                __isBackShown = false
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
            // By this point every local is non-null, either read and checked or defaulted, so each
            // is smart-cast to Boolean here.
            return RevoLaterAllCompleteFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
