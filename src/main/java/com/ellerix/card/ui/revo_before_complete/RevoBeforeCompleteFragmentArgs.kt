/*
 * Carries five on/off display flags for the screen in this package and converts them to and from
 * the two Android containers that navigation and saved state use. Both writers store every flag
 * under its own property name, and both readers look up those same keys, so renaming a key on one
 * side silently breaks the round trip. Any key that is absent on read falls back to the same
 * default the constructor declares.
 */
package com.ellerix.card.ui.revo_before_complete

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Only two flags start on: close and support; back, news and nav start off unless the caller
 * passes otherwise.
 */
data class RevoBeforeCompleteFragmentArgs(
    val isCloseShown: Boolean = true,
    val isBackShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    /**
     * Writes every flag, defaults included, so a later fromBundle never needs to fall back for
     * this instance.
     */
    fun toBundle() = Bundle().apply {
        putBoolean("isCloseShown", this@RevoBeforeCompleteFragmentArgs.isCloseShown)
        putBoolean("isBackShown", this@RevoBeforeCompleteFragmentArgs.isBackShown)
        putBoolean("isNewsShown", this@RevoBeforeCompleteFragmentArgs.isNewsShown)
        putBoolean("isSupportShown", this@RevoBeforeCompleteFragmentArgs.isSupportShown)
        putBoolean("isNavShown", this@RevoBeforeCompleteFragmentArgs.isNavShown)
    }

    /**
     * Mirrors toBundle with identical keys, giving fromSavedStateHandle the same set of entries to
     * read.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("isCloseShown", this@RevoBeforeCompleteFragmentArgs.isCloseShown)
        set("isBackShown", this@RevoBeforeCompleteFragmentArgs.isBackShown)
        set("isNewsShown", this@RevoBeforeCompleteFragmentArgs.isNewsShown)
        set("isSupportShown", this@RevoBeforeCompleteFragmentArgs.isSupportShown)
        set("isNavShown", this@RevoBeforeCompleteFragmentArgs.isNavShown)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoBeforeCompleteFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = RevoBeforeCompleteFragmentArgs::class.java.classLoader
            // Each flag checks containsKey first because getBoolean alone would return false for a
            // missing key, which is wrong for isCloseShown and isSupportShown; an empty bundle
            // yields true, false, false, true, false.
            return RevoBeforeCompleteFragmentArgs(
                isCloseShown = if (bundle.containsKey("isCloseShown")) bundle.getBoolean("isCloseShown") else true,
                isBackShown = if (bundle.containsKey("isBackShown")) bundle.getBoolean("isBackShown") else false,
                isNewsShown = if (bundle.containsKey("isNewsShown")) bundle.getBoolean("isNewsShown") else false,
                isSupportShown = if (bundle.containsKey("isSupportShown")) bundle.getBoolean("isSupportShown") else true,
                isNavShown = if (bundle.containsKey("isNavShown")) bundle.getBoolean("isNavShown") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RevoBeforeCompleteFragmentArgs =
            RevoBeforeCompleteFragmentArgs(
                isCloseShown = if (savedStateHandle.contains("isCloseShown")) {
                    // A key that is present but mapped to null throws instead of using the
                    // default, because contains separates an absent key from an explicit null.
                    savedStateHandle.get<Boolean>("isCloseShown")
                        ?: throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                } else true,
                isBackShown = if (savedStateHandle.contains("isBackShown")) {
                    savedStateHandle.get<Boolean>("isBackShown")
                        ?: throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
                } else false,
                isNewsShown = if (savedStateHandle.contains("isNewsShown")) {
                    savedStateHandle.get<Boolean>("isNewsShown")
                        ?: throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
                } else false,
                isSupportShown = if (savedStateHandle.contains("isSupportShown")) {
                    savedStateHandle.get<Boolean>("isSupportShown")
                        ?: throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
                } else true,
                isNavShown = if (savedStateHandle.contains("isNavShown")) {
                    savedStateHandle.get<Boolean>("isNavShown")
                        ?: throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
                } else false
            )
    }
}
