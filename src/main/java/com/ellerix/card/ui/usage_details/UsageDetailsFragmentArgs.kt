/*
 * Carries six boolean display flags for the usage details screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers store each flag under a key equal to its property
 * name. The two companion readers read those same keys back and fall back to fixed defaults when a
 * key is absent. Keys and defaults must stay identical across all four methods, or a round trip
 * would change a value.
 */
package com.ellerix.card.ui.usage_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Defaults are true for toolbar, support and nav and false for the other three; any change here
 * must be repeated in the fallback branches of fromBundle and fromSavedStateHandle.
 */
data class UsageDetailsFragmentArgs(
    val isToolBarShown: Boolean = true,
    val isCloseShown: Boolean = false,
    val isManagementNumberShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = true
) : NavArgs {
    /**
     * Every flag is written, so passing the result to fromBundle yields an instance equal to this
     * one.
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

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle on the result rebuilds an equal
     * instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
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
        fun fromBundle(bundle: Bundle): UsageDetailsFragmentArgs {
            // The class loader is set on the bundle before any key is read from it.
            bundle.setClassLoader(UsageDetailsFragmentArgs::class.java.classLoader)
            val __isToolBarShown : Boolean
            // getBoolean returns false for a missing key, so this check is what lets an absent key
            // get the default true; an empty bundle gives isToolBarShown true, not false.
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
                __isManagementNumberShown = false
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
            // Arguments are passed by position and must follow the constructor's parameter order.
            return UsageDetailsFragmentArgs(__isToolBarShown, __isCloseShown, __isManagementNumberShown, __isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UsageDetailsFragmentArgs {
            // Nullable because a key can be present yet map to null. An absent key takes the
            // default, while a present null throws.
            val __isToolBarShown : Boolean?
            if (savedStateHandle.contains("isToolBarShown")) {
                // The stored value is read through the handle's generic getter and inferred as
                // Boolean?.
                __isToolBarShown = savedStateHandle["isToolBarShown"]
                // Rejects a present null rather than substituting the default, so a null flag
                // fails fast with a message naming the key.
                if (__isToolBarShown == null) {
                    throw IllegalArgumentException(
                            "Argument \"isToolBarShown\" of type boolean does not support null values")
                }
            } else {
                __isToolBarShown = true
            }
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle["isCloseShown"]
                if (__isCloseShown == null) {
                    throw IllegalArgumentException(
                            "Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
                __isCloseShown = false
            }
            val __isManagementNumberShown : Boolean?
            if (savedStateHandle.contains("isManagementNumberShown")) {
                __isManagementNumberShown = savedStateHandle["isManagementNumberShown"]
                if (__isManagementNumberShown == null) {
                    throw IllegalArgumentException(
                            "Argument \"isManagementNumberShown\" of type boolean does not support null values")
                }
            } else {
                __isManagementNumberShown = false
            }
            val __isNewsShown : Boolean?
            if (savedStateHandle.contains("isNewsShown")) {
                __isNewsShown = savedStateHandle["isNewsShown"]
                if (__isNewsShown == null) {
                    throw IllegalArgumentException(
                            "Argument \"isNewsShown\" of type boolean does not support null values")
                }
            } else {
                __isNewsShown = false
            }
            val __isSupportShown : Boolean?
            if (savedStateHandle.contains("isSupportShown")) {
                __isSupportShown = savedStateHandle["isSupportShown"]
                if (__isSupportShown == null) {
                    throw IllegalArgumentException(
                            "Argument \"isSupportShown\" of type boolean does not support null values")
                }
            } else {
                __isSupportShown = true
            }
            val __isNavShown : Boolean?
            if (savedStateHandle.contains("isNavShown")) {
                __isNavShown = savedStateHandle["isNavShown"]
                if (__isNavShown == null) {
                    throw IllegalArgumentException(
                            "Argument \"isNavShown\" of type boolean does not support null values")
                }
            } else {
                __isNavShown = true
            }
            // After the null checks every local is known non-null, so the values can be passed to
            // the non-nullable constructor parameters.
            return UsageDetailsFragmentArgs(__isToolBarShown, __isCloseShown, __isManagementNumberShown, __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
