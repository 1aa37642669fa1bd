/*
 * Holds the six boolean display flags for the menus screen and converts them to and from a Bundle
 * or a SavedStateHandle. Each flag uses its property name as its key. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. When a key is missing, the
 * reader falls back to the same default the constructor declares, so an empty Bundle gives the
 * same result as calling the constructor with no arguments.
 */
package com.ellerix.card.ui.menus

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Defaults are true for the toolbar, management number, support and nav flags, and false for close
 * and news. The fallbacks in both readers below repeat these values, so a changed default must be
 * changed in all three places.
 */
data class MenusFragmentArgs(
        val isToolBarShown: Boolean = true,
        val isCloseShown: Boolean = false,
        val isManagementNumberShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones checked in fromBundle and fromSavedStateHandle, or
        // a written flag is silently read back as its default.
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isManagementNumberShown", this.isManagementNumberShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Values are stored as boxed Booleans, which fromSavedStateHandle reads back as nullable
        // Boolean.
        val result = SavedStateHandle()
        result.set("isToolBarShown", this.isToolBarShown)
        result.set("isCloseShown", this.isCloseShown)
        result.set("isManagementNumberShown", this.isManagementNumberShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenusFragmentArgs {
            // The class loader is set before the first containsKey call, because that call can
            // unpack the bundle's contents.
            bundle.setClassLoader(MenusFragmentArgs::class.java.classLoader)
            val __isToolBarShown : Boolean
            // containsKey is checked instead of relying on getBoolean's own fallback, which is
            // false. For example, if "isToolBarShown" is absent, this gives true, while a bare
            // getBoolean would turn the toolbar off.
            if (bundle.containsKey("isToolBarShown")) {
                __isToolBarShown = bundle.getBoolean("isToolBarShown")
            } else {
                __isToolBarShown = true
            }
            val __isCloseShown : Boolean
            if (bundle.containsKey("isCloseShown")) {
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                __isCloseShown = false
            }
            val __isManagementNumberShown : Boolean
            if (bundle.containsKey("isManagementNumberShown")) {
                __isManagementNumberShown = bundle.getBoolean("isManagementNumberShown")
            } else {
                __isManagementNumberShown = true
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
                __isNavShown = true
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order.
            return MenusFragmentArgs(__isToolBarShown, __isCloseShown,
                    __isManagementNumberShown, __isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MenusFragmentArgs {
            // The local is nullable because the handle can hold the key with a null value.
            val __isToolBarShown : Boolean?
            if (savedStateHandle.contains("isToolBarShown")) {
                __isToolBarShown = savedStateHandle["isToolBarShown"]
                // A key that is present but null is rejected with an exception and is not replaced
                // by the default. Only a missing key gets the fallback.
                if (__isToolBarShown == null) {
                    throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
                }
            } else {
                // A missing key gives true, matching the constructor default.
                __isToolBarShown = true
            }
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle["isCloseShown"]
                if (__isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
                // A missing "isCloseShown" gives false, unlike the true fallbacks for the toolbar,
                // management number, support and nav flags.
                __isCloseShown = false
            }
            val __isManagementNumberShown : Boolean?
            if (savedStateHandle.contains("isManagementNumberShown")) {
                __isManagementNumberShown = savedStateHandle["isManagementNumberShown"]
                if (__isManagementNumberShown == null) {
                    throw IllegalArgumentException("Argument \"isManagementNumberShown\" of type boolean does not support null values")
                }
            } else {
                __isManagementNumberShown = true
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
                __isNavShown = true
            }
            // The values have been checked for null on every path, so they are passed on as
            // non-null Booleans in constructor order.
            return MenusFragmentArgs(__isToolBarShown, __isCloseShown,
                    __isManagementNumberShown, __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
