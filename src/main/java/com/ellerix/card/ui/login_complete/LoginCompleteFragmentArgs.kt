/*
 * Carries the two boolean display flags for the login-complete screen, converting them to and from
 * a Bundle and a SavedStateHandle under the same string keys. Both readers fall back to false for
 * an absent key, which matches the constructor defaults, so toBundle followed by fromBundle gives
 * back an equal object.
 */
package com.ellerix.card.ui.login_complete

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginCompleteFragmentArgs(
    val isToolBarShown: Boolean = false,
    val isNavShown: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones read in fromBundle, or the flag quietly comes back
        // as false.
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isToolBarShown", this.isToolBarShown)
        result.set("isNavShown", this.isNavShown)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginCompleteFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = LoginCompleteFragmentArgs::class.java.classLoader
            // A missing key gives false, the same as the constructor default, so an empty Bundle
            // yields LoginCompleteFragmentArgs(false, false).
            val isToolBarShown = if (bundle.containsKey("isToolBarShown")) {
                bundle.getBoolean("isToolBarShown")
            } else {
                false
            }
            val isNavShown = if (bundle.containsKey("isNavShown")) {
                bundle.getBoolean("isNavShown")
            } else {
                false
            }
            return LoginCompleteFragmentArgs(isToolBarShown, isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginCompleteFragmentArgs {
            // A key that is present but mapped to null throws IllegalArgumentException, while a
            // missing key just gives false.
            val isToolBarShown = if (savedStateHandle.contains("isToolBarShown")) {
                val it = savedStateHandle.get<Boolean?>("isToolBarShown")
                    ?: throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
                it
            } else {
                false
            }
            val isNavShown = if (savedStateHandle.contains("isNavShown")) {
                val it = savedStateHandle.get<Boolean?>("isNavShown")
                    ?: throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
                it
            } else {
                false
            }
            return LoginCompleteFragmentArgs(isToolBarShown, isNavShown)
        }
    }
}
