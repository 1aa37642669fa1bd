/*
 * Moves five Boolean display flags for a completion screen between navigation destinations as
 * `Bundle` or `SavedStateHandle` entries under the same string keys. The writers always store
 * every flag, and the readers restore them. Whenever a key is absent, the readers fall back to the
 * constructor defaults: close and support true, the other three false. The handle reader also
 * throws if a key is present but holds null, while the bundle reader has no such check.
 */
package com.ellerix.card.ui.revo_later_individual_complete

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * These defaults must stay equal to the fallback branches in both readers below, or a missing key
 * and a default-built instance would disagree.
 */
data class RevoLaterIndividualCompleteFragmentArgs(
    val isCloseShown: Boolean = true,
    val isBackShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false,
) : NavArgs {
    /**
     * Every flag is written, including ones still at their defaults, so `fromBundle` never needs
     * its fallbacks for a bundle made here.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("isCloseShown", isCloseShown)
        bundle.putBoolean("isBackShown", isBackShown)
        bundle.putBoolean("isNewsShown", isNewsShown)
        bundle.putBoolean("isSupportShown", isSupportShown)
        bundle.putBoolean("isNavShown", isNavShown)
        return bundle
    }

    /**
     * Uses exactly the keys `toBundle` uses, so both containers carry the same named entries.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["isCloseShown"] = isCloseShown
        savedStateHandle["isBackShown"] = isBackShown
        savedStateHandle["isNewsShown"] = isNewsShown
        savedStateHandle["isSupportShown"] = isSupportShown
        savedStateHandle["isNavShown"] = isNavShown
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoLaterIndividualCompleteFragmentArgs {
            bundle.classLoader = RevoLaterIndividualCompleteFragmentArgs::class.java.classLoader
            val __isCloseShown : Boolean
            // `containsKey` is checked first because `getBoolean` alone returns false for a
            // missing key, which would be wrong for flags whose default is true. For example, an
            // empty bundle yields `isCloseShown` true and `isBackShown` false.
            if (bundle.containsKey("isCloseShown")) {
                __isCloseShown = bundle.getBoolean("isCloseShown")
            }
            else {
                __isCloseShown = true
            }
            val __isBackShown : Boolean
            if (bundle.containsKey("isBackShown")) {
                __isBackShown = bundle.getBoolean("isBackShown")
            }
            else {
                __isBackShown = false
            }
            val __isNewsShown : Boolean
            if (bundle.containsKey("isNewsShown")) {
                __isNewsShown = bundle.getBoolean("isNewsShown")
            }
            else {
                __isNewsShown = false
            }
            // This is the other flag defaulting to true, so the `containsKey` check decides the
            // result when the key is missing.
            val __isSupportShown : Boolean
            if (bundle.containsKey("isSupportShown")) {
                __isSupportShown = bundle.getBoolean("isSupportShown")
            }
            else {
                __isSupportShown = true
            }
            val __isNavShown : Boolean
            if (bundle.containsKey("isNavShown")) {
                __isNavShown = bundle.getBoolean("isNavShown")
            }
            else {
                __isNavShown = false
            }
            return RevoLaterIndividualCompleteFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RevoLaterIndividualCompleteFragmentArgs {
            // Declared nullable because the handle's untyped get can yield null for a present key.
            // A handle lacking the key gives true, while one holding null for it throws.
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle["isCloseShown"]
                if (__isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            }
            else {
                __isCloseShown = true
            }
            val __isBackShown : Boolean?
            if (savedStateHandle.contains("isBackShown")) {
                __isBackShown = savedStateHandle["isBackShown"]
                if (__isBackShown == null) {
                    throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
                }
            }
            else {
                __isBackShown = false
            }
            val __isNewsShown : Boolean?
            if (savedStateHandle.contains("isNewsShown")) {
                __isNewsShown = savedStateHandle["isNewsShown"]
                if (__isNewsShown == null) {
                    throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
                }
            }
            else {
                __isNewsShown = false
            }
            // Same present, null or absent handling as above, with true as the fallback.
            val __isSupportShown : Boolean?
            if (savedStateHandle.contains("isSupportShown")) {
                __isSupportShown = savedStateHandle["isSupportShown"]
                if (__isSupportShown == null) {
                    throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
                }
            }
            else {
                __isSupportShown = true
            }
            val __isNavShown : Boolean?
            if (savedStateHandle.contains("isNavShown")) {
                __isNavShown = savedStateHandle["isNavShown"]
                if (__isNavShown == null) {
                    throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
                }
            }
            else {
                __isNavShown = false
            }
            // After the null checks, each local is smart-cast to non-null `Boolean`, so the
            // constructor receives plain values.
            return RevoLaterIndividualCompleteFragmentArgs(__isCloseShown, __isBackShown,
                    __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
