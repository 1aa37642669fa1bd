/*
 * Builds the two navigation actions that leave the revo-later-all-complete screen: one to the
 * revo-before-select destination and one to the error destination. Callers reach them only through
 * the companion factories, which return the private action classes as plain NavDirections. The
 * navigation component then reads actionId and arguments. Each argument key is the property name
 * and must match the keys the destination reads.
 */
package com.ellerix.card.ui.revo_later_all_complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point, and no instance is ever
 * created.
 */
class RevoLaterAllCompleteFragmentDirections private constructor() {
    /**
     * These defaults differ from RevoLaterAllCompleteFragmentArgs: here close is hidden and back
     * is shown, the reverse of that screen's own defaults.
     */
    private data class ActionToNavigationRevoBeforeSelect(
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_before_select

        /**
         * A fresh Bundle is built on every read of arguments, so changing a returned Bundle does
         * not affect the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
        override val actionId: Int = R.id.action_to_navigation_error

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isToolBarShown", this.isToolBarShown)
                result.putBoolean("isCloseShown", this.isCloseShown)
                result.putBoolean("isNewsShown", this.isNewsShown)
                result.putBoolean("isSupportShown", this.isSupportShown)
                result.putBoolean("isNavShown", this.isNavShown)
                // ErrorArgs is stored under "args" as Parcelable if it implements Parcelable,
                // otherwise as Serializable. The check tests the class, so every call takes the
                // same branch.
                if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    // If ErrorArgs is neither, the failure appears only when arguments is read
                    // during navigation, not when the action is built.
                    throw UnsupportedOperationException(ErrorArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Factory defaults repeat the data class defaults and are passed explicitly, so a change
         * to one set must be made to the other.
         */
        fun actionToNavigationRevoBeforeSelect(
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoBeforeSelect(
            isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)

        /**
         * args has no default, so every navigation to the error screen must supply an ErrorArgs.
         */
        fun actionToNavigationError(
            args: ErrorArgs,
            isToolBarShown: Boolean = true,
            isCloseShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationError(
            args, isToolBarShown, isCloseShown, isNewsShown, isSupportShown, isNavShown)
    }
}
