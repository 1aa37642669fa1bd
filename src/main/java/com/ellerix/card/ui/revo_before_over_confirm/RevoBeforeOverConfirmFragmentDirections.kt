/*
 * Builds the navigation directions used to leave the revolving confirm screen: a loading action
 * with no arguments, a completion action and an error action. Companion factories wrap their
 * parameters in private data classes. Each data class packs its boolean flags into a fresh Bundle,
 * keyed by the property names, whenever arguments is read. The error action also stores its
 * ErrorArgs under "args" as a Parcelable or Serializable, and throws otherwise.
 */
package com.ellerix.card.ui.revo_before_over_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The private constructor means callers only use the companion factories.
 */
class RevoBeforeOverConfirmFragmentDirections private constructor() {
    private data class ActionToNavigationRevoBeforeComplete(
        val isCloseShown: Boolean = true,
        val isBackShown: Boolean = false,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_navigation_revo_before_complete

        /**
         * A new Bundle is built on every read, so the values always match the current properties.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isCloseShown", isCloseShown)
            putBoolean("isBackShown", isBackShown)
            putBoolean("isNewsShown", isNewsShown)
            putBoolean("isSupportShown", isSupportShown)
            putBoolean("isNavShown", isNavShown)
        }
    }

    private data class ActionToNavigationError(
        val args: ErrorArgs,
        val isToolBarShown: Boolean = true,
        val isCloseShown: Boolean = false,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_to_navigation_error

        /**
         * The flag keys equal the property names, and the error payload is added last under
         * "args".
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isToolBarShown", isToolBarShown)
            putBoolean("isCloseShown", isCloseShown)
            putBoolean("isNewsShown", isNewsShown)
            putBoolean("isSupportShown", isSupportShown)
            putBoolean("isNavShown", isNavShown)
            // The check is made on the declared ErrorArgs class, not the instance, so the same
            // branch is taken on every call. Parcelable is tried first, so a class that implements
            // both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                putParcelable("args", args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                putSerializable("args", args as Serializable)
            } else {
                // This throws only when arguments is read, which is when navigation happens, not
                // when the factory is called.
                throw UnsupportedOperationException("${ErrorArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        /**
         * ActionOnlyNavDirections gives an empty argument Bundle.
         */
        fun actionToNavigationLoading(): NavDirections = ActionOnlyNavDirections(R.id.action_to_navigation_loading)

        /**
         * The defaults match the data class. A call with no arguments shows the close and support
         * items and hides back, news and nav.
         */
        fun actionToNavigationRevoBeforeComplete(
            isCloseShown: Boolean = true,
            isBackShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false,
        ): NavDirections = ActionToNavigationRevoBeforeComplete(isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)

        /**
         * The args value is required, and the toolbar defaults to shown while close defaults to
         * hidden.
         */
        fun actionToNavigationError(
            args: ErrorArgs,
            isToolBarShown: Boolean = true,
            isCloseShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false,
        ): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown, isSupportShown, isNavShown)
    }
}
