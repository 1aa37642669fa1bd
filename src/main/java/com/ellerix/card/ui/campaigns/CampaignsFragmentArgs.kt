/*
 * Holds six display flags passed to the campaigns screen and moves them in and out of a Bundle or
 * a SavedStateHandle. The two from-methods read each key by name and fall back to a fixed default
 * when the key is absent. The two to-methods always write all six keys. A value written by
 * toBundle and read back by fromBundle, or saved by toSavedStateHandle and read back by
 * fromSavedStateHandle, therefore yields equal args. Key strings must match exactly across all
 * four methods.
 */
package com.ellerix.card.ui.campaigns

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults are true for the toolbar, support and nav, and false for close, management number
 * and news. The readers repeat these same defaults for absent keys.
 */
data class CampaignsFragmentArgs(
    val isToolBarShown: Boolean = true,
    val isCloseShown: Boolean = false,
    val isManagementNumberShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = true
) : NavArgs {
    companion object {

        /**
         * Each flag follows the same rule: an absent key gives the default, a present non-null
         * Boolean is used as is, and a present null throws IllegalArgumentException naming the
         * argument.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CampaignsFragmentArgs {
            val isToolBarShown : Boolean
            if (savedStateHandle.contains("isToolBarShown")) {
                // contains is checked first, so a key mapped to null is told apart from a missing
                // key. Only the mapped-to-null case reaches the throw.
                isToolBarShown = savedStateHandle["isToolBarShown"] ?: throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
            } else {
                isToolBarShown = true
            }
            val isCloseShown : Boolean
            if (savedStateHandle.contains("isCloseShown")) {
                isCloseShown = savedStateHandle["isCloseShown"] ?: throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
            } else {
                isCloseShown = false
            }
            val isManagementNumberShown : Boolean
            if (savedStateHandle.contains("isManagementNumberShown")) {
                isManagementNumberShown = savedStateHandle["isManagementNumberShown"] ?: throw IllegalArgumentException("Argument \"isManagementNumberShown\" of type boolean does not support null values")
            } else {
                isManagementNumberShown = false
            }
            val isNewsShown : Boolean
            if (savedStateHandle.contains("isNewsShown")) {
                isNewsShown = savedStateHandle["isNewsShown"] ?: throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
            } else {
                isNewsShown = false
            }
            val isSupportShown : Boolean
            if (savedStateHandle.contains("isSupportShown")) {
                isSupportShown = savedStateHandle["isSupportShown"] ?: throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
            } else {
                isSupportShown = true
            }
            val isNavShown : Boolean
            if (savedStateHandle.contains("isNavShown")) {
                isNavShown = savedStateHandle["isNavShown"] ?: throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
            } else {
                isNavShown = true
            }

            return CampaignsFragmentArgs(
                isToolBarShown, isCloseShown, isManagementNumberShown, isNewsShown, isSupportShown, isNavShown)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignsFragmentArgs {
            // The class loader is set on the bundle before any key is read from it.
            bundle.setClassLoader(CampaignsFragmentArgs::class.java.classLoader)
            // Example: a bundle holding only isCloseShown=true yields toolbar true, close true,
            // management false, news false, support true and nav true.
            val isToolBarShown = if (bundle.containsKey("isToolBarShown")) {
                bundle.getBoolean("isToolBarShown")
            } else {
                true
            }
            val isCloseShown = if (bundle.containsKey("isCloseShown")) {
                bundle.getBoolean("isCloseShown")
            } else {
                false
            }
            val isManagementNumberShown = if (bundle.containsKey("isManagementNumberShown")) {
                bundle.getBoolean("isManagementNumberShown")
            } else {
                false
            }
            val isNewsShown = if (bundle.containsKey("isNewsShown")) {
                bundle.getBoolean("isNewsShown")
            } else {
                false
            }
            val isSupportShown = if (bundle.containsKey("isSupportShown")) {
                bundle.getBoolean("isSupportShown")
            } else {
                true
            }
            val isNavShown = if (bundle.containsKey("isNavShown")) {
                bundle.getBoolean("isNavShown")
            } else {
                true
            }

            return CampaignsFragmentArgs(
                isToolBarShown, isCloseShown, isManagementNumberShown, isNewsShown, isSupportShown, isNavShown)
        }
    }

    /**
     * All six entries are stored even when they equal the defaults, so a reader never falls back
     * for args created here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isToolBarShown"] = this.isToolBarShown
        result["isCloseShown"] = this.isCloseShown
        result["isManagementNumberShown"] = this.isManagementNumberShown
        result["isNewsShown"] = this.isNewsShown
        result["isSupportShown"] = this.isSupportShown
        result["isNavShown"] = this.isNavShown
        return result
    }

    /**
     * The same six key names are used as in fromBundle. Renaming a key in one place alone would
     * make the reader silently return the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isManagementNumberShown", this.isManagementNumberShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
    }
}
