/*
 * Builds the navigation requests that leave the inst-later-complete screen, one for each of three
 * destinations: error, inst-later-select and revo-before-select. Each private data class pairs a
 * fixed action id with display flags and, for two of them, an args object. Its arguments getter
 * copies these into a Bundle under literal string keys. Callers reach the classes only through the
 * companion factories, which return the plain NavDirections interface. The private constructor
 * leaves the outer class as a namespace only.
 */
package com.ellerix.card.ui.inst_later_complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import java.io.Serializable

class InstLaterCompleteFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal when args and all five flags match. This one
     * carries isToolBarShown where the others carry isBackShown.
     */
    private data class ActionToNavigationError(val args: ErrorArgs, val isToolBarShown: Boolean = true, val isCloseShown: Boolean = false, val isNewsShown: Boolean = false, val isSupportShown: Boolean = true, val isNavShown: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_error

        /**
         * The casts below look unprovable to the compiler, but each runs only after the class
         * check above it has passed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            // A new Bundle is built on every read of arguments, so changes to it never reach this
            // object.
            val result = Bundle()
            result.putBoolean("isToolBarShown", this.isToolBarShown)
            result.putBoolean("isCloseShown", this.isCloseShown)
            result.putBoolean("isNewsShown", this.isNewsShown)
            result.putBoolean("isSupportShown", this.isSupportShown)
            result.putBoolean("isNavShown", this.isNavShown)
            // The choice is made on the declared class, not the instance. Parcelable is tested
            // first, so a type implementing both interfaces is stored as Parcelable. If neither
            // matches, the exception is raised when arguments is read, not when the object is
            // built.
            if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(ErrorArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same shape as the error action, with InstLaterSelectArgs stored under the same "args" key.
     */
    private data class ActionToNavigationInstLaterSelect(val args: InstLaterSelectArgs, val isCloseShown: Boolean = false, val isBackShown: Boolean = true, val isNewsShown: Boolean = false, val isSupportShown: Boolean = true, val isNavShown: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_inst_later_select

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isCloseShown", this.isCloseShown)
            result.putBoolean("isBackShown", this.isBackShown)
            result.putBoolean("isNewsShown", this.isNewsShown)
            result.putBoolean("isSupportShown", this.isSupportShown)
            result.putBoolean("isNavShown", this.isNavShown)
            if (Parcelable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
                result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(InstLaterSelectArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Has no args object, so its Bundle holds only the five flags and it has no throwing branch.
     */
    private data class ActionToNavigationRevoBeforeSelect(val isCloseShown: Boolean = false, val isBackShown: Boolean = true, val isNewsShown: Boolean = false, val isSupportShown: Boolean = true, val isNavShown: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_before_select

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isCloseShown", this.isCloseShown)
            result.putBoolean("isBackShown", this.isBackShown)
            result.putBoolean("isNewsShown", this.isNewsShown)
            result.putBoolean("isSupportShown", this.isSupportShown)
            result.putBoolean("isNavShown", this.isNavShown)
            return result
        }
    }

    /**
     * Each factory repeats its class's default values, so changing a default in only one of the
     * two places makes the results differ.
     */
    companion object {
        fun actionToNavigationError(args: ErrorArgs, isToolBarShown: Boolean = true, isCloseShown: Boolean = false, isNewsShown: Boolean = false, isSupportShown: Boolean = true, isNavShown: Boolean = false): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown, isSupportShown, isNavShown)

        fun actionToNavigationInstLaterSelect(args: InstLaterSelectArgs, isCloseShown: Boolean = false, isBackShown: Boolean = true, isNewsShown: Boolean = false, isSupportShown: Boolean = true, isNavShown: Boolean = false): NavDirections = ActionToNavigationInstLaterSelect(args, isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)

        /**
         * Example: calling with no arguments gives only isBackShown and isSupportShown as true.
         */
        fun actionToNavigationRevoBeforeSelect(isCloseShown: Boolean = false, isBackShown: Boolean = true, isNewsShown: Boolean = false, isSupportShown: Boolean = true, isNavShown: Boolean = false): NavDirections = ActionToNavigationRevoBeforeSelect(isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)
    }
}
