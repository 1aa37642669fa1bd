/*
 * Builds the navigation directions used to leave the installment-later confirm screen: one for
 * loading, one for the completion screen and one for the error screen. Companion factory functions
 * wrap screen flags, with defaults, in private data classes. Each data class builds its argument
 * Bundle when `arguments` is read, using the property names as keys. The error direction also
 * stores its ErrorArgs as a Parcelable or a Serializable, chosen by the class that ErrorArgs
 * implements.
 */
package com.ellerix.card.ui.inst_later_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The constructor is private, so callers go through the companion functions.
 */
class InstLaterConfirmFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the loading destination receives an empty bundle.
         */
        fun actionToNavigationLoading(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_navigation_loading)

        /**
         * By default the close and support buttons are shown and back, news and navigation are
         * hidden.
         */
        fun actionToNavigationInstLaterComplete(
            isCloseShown: Boolean = true,
            isBackShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationInstLaterComplete(isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)

        /**
         * These defaults differ from the completion action: the toolbar is shown and close is
         * hidden.
         */
        fun actionToNavigationError(
            args: ErrorArgs,
            isToolBarShown: Boolean = true,
            isCloseShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown, isSupportShown, isNavShown)
    }

    /**
     * Being a data class, two directions with the same flags compare equal.
     */
    private data class ActionToNavigationInstLaterComplete(
        val isCloseShown: Boolean = true,
        val isBackShown: Boolean = false,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_to_navigation_inst_later_complete

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing one returned bundle does not
                // affect later reads.
                val result = Bundle()
                // The keys are the literal property names, and the receiving destination must read
                // these exact strings.
                result.putBoolean("isCloseShown", this.isCloseShown)
                result.putBoolean("isBackShown", this.isBackShown)
                result.putBoolean("isNewsShown", this.isNewsShown)
                result.putBoolean("isSupportShown", this.isSupportShown)
                result.putBoolean("isNavShown", this.isNavShown)
                return result
            }
    }

    private data class ActionToNavigationError(
        val args: ErrorArgs,
        val isToolBarShown: Boolean = true,
        val isCloseShown: Boolean = false,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_to_navigation_error

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isToolBarShown", this.isToolBarShown)
                result.putBoolean("isCloseShown", this.isCloseShown)
                result.putBoolean("isNewsShown", this.isNewsShown)
                result.putBoolean("isSupportShown", this.isSupportShown)
                result.putBoolean("isNavShown", this.isNavShown)
                // The check is on the declared ErrorArgs class rather than the instance, so the
                // same branch is taken on every call. Parcelable wins if both interfaces are
                // implemented.
                if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    // Thrown only when `arguments` is read, not when the direction is created.
                    throw UnsupportedOperationException(ErrorArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
