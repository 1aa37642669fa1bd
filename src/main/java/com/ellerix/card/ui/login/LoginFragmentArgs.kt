/*
 * Holds two boolean flags for the login screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isToolBarShown" and "isNavShown". Each reader uses false for a
 * missing key, so an empty Bundle or handle gives both flags false.
 */
package com.ellerix.card.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val isToolBarShown: Boolean = false,
    val isNavShown: Boolean = false
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle on this output returns equal args; for example,
     * (true, false) becomes a Bundle and comes back as (true, false).
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isToolBarShown", this.isToolBarShown)
        __result.putBoolean("isNavShown", this.isNavShown)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("isToolBarShown", this.isToolBarShown)
        __result.set("isNavShown", this.isNavShown)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Sets the class loader on the bundle before any key is read, so unparcelling uses
            // this class's loader.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __isToolBarShown : Boolean
            if (bundle.containsKey("isToolBarShown")) {
                __isToolBarShown = bundle.getBoolean("isToolBarShown")
            } else {
                __isToolBarShown = false
            }
            val __isNavShown : Boolean
            if (bundle.containsKey("isNavShown")) {
                __isNavShown = bundle.getBoolean("isNavShown")
            } else {
                __isNavShown = false
            }
            return LoginFragmentArgs(__isToolBarShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LoginFragmentArgs {
            val __isToolBarShown : Boolean?
            if (savedStateHandle.contains("isToolBarShown")) {
                // The handle stores untyped values. A key that is present but set to null passes
                // contains and then reads as null, which throws here instead of falling back to
                // false.
                __isToolBarShown = savedStateHandle["isToolBarShown"]
                if (__isToolBarShown == null) {
                    throw IllegalArgumentException("Argument \"isToolBarShown\" of type" +
                            " boolean does not support null values")
                }
            } else {
                __isToolBarShown = false
            }
            val __isNavShown : Boolean?
            if (savedStateHandle.contains("isNavShown")) {
                __isNavShown = savedStateHandle["isNavShown"]
                if (__isNavShown == null) {
                    throw IllegalArgumentException("Argument \"isNavShown\" of type boolean" +
                            " does not support null values")
                }
            } else {
                __isNavShown = false
            }
            return LoginFragmentArgs(__isToolBarShown, __isNavShown)
        }
    }
}
