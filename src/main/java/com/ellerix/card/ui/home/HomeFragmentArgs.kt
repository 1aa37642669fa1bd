/*
 * Holds six boolean display flags passed to the home destination, and converts them to and from a
 * Bundle or a SavedStateHandle under keys equal to the property names. Callers write with toBundle
 * or toSavedStateHandle and read back with the matching companion factory. When a key is absent,
 * each reader falls back to the constructor default, so a round trip gives an equal instance. The
 * Bundle reader takes whatever getBoolean returns, while the SavedStateHandle reader throws on a
 * key stored with a null value.
 */
package com.ellerix.card.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here must match the fallbacks in both companion readers: true for toolbar, news,
 * support and nav, and false for management number and notification dialog. If one changes without
 * the others, an omitted argument and an absent key give different results.
 */
data class HomeFragmentArgs(
    val isToolBarShown: Boolean = true,
    val isManagementNumberShown: Boolean = false,
    val isNewsShown: Boolean = true,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = true,
    val isNotificationDialogShown: Boolean = false,
) : NavArgs {
    /**
     * Every flag is written, including those still at their default, so fromBundle never needs its
     * fallback for a Bundle built here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isManagementNumberShown", this.isManagementNumberShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        result.putBoolean("isNotificationDialogShown", this.isNotificationDialogShown)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads each value back under the name
     * it was stored with.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isToolBarShown", this.isToolBarShown)
        result.set("isManagementNumberShown", this.isManagementNumberShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        result.set("isNotificationDialogShown", this.isNotificationDialogShown)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // The class loader is set before the first lookup so that a parcelled Bundle is
            // unparcelled with this class's loader.
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __isToolBarShown : Boolean
            // Checking containsKey separates an absent key from a stored false, which getBoolean
            // alone would report the same way. For example, an empty Bundle gives isToolBarShown
            // true, while a Bundle holding isToolBarShown=false gives false.
            if (bundle.containsKey("isToolBarShown")) {
                __isToolBarShown = bundle.getBoolean("isToolBarShown")
            } else {
                __isToolBarShown = true
            }
            val __isManagementNumberShown : Boolean
            if (bundle.containsKey("isManagementNumberShown")) {
                __isManagementNumberShown = bundle.getBoolean("isManagementNumberShown")
            } else {
                __isManagementNumberShown = false
            }
            val __isNewsShown : Boolean
            if (bundle.containsKey("isNewsShown")) {
                __isNewsShown = bundle.getBoolean("isNewsShown")
            } else {
                __isNewsShown = true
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
            val __isNotificationDialogShown : Boolean
            if (bundle.containsKey("isNotificationDialogShown")) {
                __isNotificationDialogShown = bundle.getBoolean("isNotificationDialogShown")
            } else {
                __isNotificationDialogShown = false
            }
            return HomeFragmentArgs(__isToolBarShown, __isManagementNumberShown,
                    __isNewsShown, __isSupportShown, __isNavShown, __isNotificationDialogShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            // The local is nullable because the SavedStateHandle getter returns a nullable value.
            // A key can be present yet hold null, and that case throws rather than quietly taking
            // the default.
            val __isToolBarShown : Boolean?
            if (savedStateHandle.contains("isToolBarShown")) {
                __isToolBarShown = savedStateHandle["isToolBarShown"]
                if (__isToolBarShown == null) {
                    throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
                }
            } else {
                __isToolBarShown = true
            }
            val __isManagementNumberShown : Boolean?
            if (savedStateHandle.contains("isManagementNumberShown")) {
                __isManagementNumberShown = savedStateHandle["isManagementNumberShown"]
                if (__isManagementNumberShown == null) {
                    throw IllegalArgumentException("Argument \"isManagementNumberShown\" of type boolean does not support null values")
                }
            } else {
                __isManagementNumberShown = false
            }
            val __isNewsShown : Boolean?
            if (savedStateHandle.contains("isNewsShown")) {
                __isNewsShown = savedStateHandle["isNewsShown"]
                if (__isNewsShown == null) {
                    throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
                }
            } else {
                __isNewsShown = true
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
            val __isNotificationDialogShown : Boolean?
            if (savedStateHandle.contains("isNotificationDialogShown")) {
                __isNotificationDialogShown = savedStateHandle["isNotificationDialogShown"]
                if (__isNotificationDialogShown == null) {
                    throw IllegalArgumentException("Argument \"isNotificationDialogShown\" of type boolean does not support null values")
                }
            } else {
                __isNotificationDialogShown = false
            }
            // The nullable locals pass as Boolean through smart casts, because every path that
            // could leave one null has already thrown.
            return HomeFragmentArgs(__isToolBarShown, __isManagementNumberShown,
                    __isNewsShown, __isSupportShown, __isNavShown, __isNotificationDialogShown)
        }
    }
}
