/*
 * Builds the navigation actions that leave the Revo before-confirm screen as NavDirections
 * objects. Callers get them only through the companion factories, because the outer constructor
 * and both argument-carrying data classes are private. Each private class pairs a fixed action id
 * with a Bundle that is rebuilt on every read of arguments. The Bundle keys are the property
 * names, which the receiving destination reads its arguments by. The loading action carries no
 * arguments.
 */
package com.ellerix.card.ui.revo_before_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

class RevoBeforeConfirmFragmentDirections private constructor() {
    /**
     * Its defaults are the same as the factory's, so a call with no arguments shows close and
     * support and hides back, news and nav.
     */
    private data class ActionToNavigationRevoBeforeComplete(
        val isCloseShown: Boolean = true,
        val isBackShown: Boolean = false,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_before_complete

        /**
         * This is a getter, so each access returns a new Bundle holding the current flag values.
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

    /**
     * This action carries a required ErrorArgs plus five flags. Unlike the complete action it has
     * isToolBarShown and no isBackShown, and isCloseShown defaults to false.
     */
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
                // The branch is chosen from the ErrorArgs class, not from the runtime object. A
                // Parcelable class is stored with putParcelable; otherwise it must be
                // Serializable. If it is neither, UnsupportedOperationException is thrown when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                        throw UnsupportedOperationException(
                            ErrorArgs::class.java.name
                                    + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    result.putSerializable("args", this.args as Serializable)
                }

                return result
            }
    }

    companion object {
        /**
         * This action has no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
         */
        fun actionToNavigationLoading(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_navigation_loading)
        }

        fun actionToNavigationRevoBeforeComplete(
            isCloseShown: Boolean = true,
            isBackShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections {
            return ActionToNavigationRevoBeforeComplete(
                isCloseShown,
                isBackShown,
                isNewsShown,
                isSupportShown,
                isNavShown
            )
        }

        /**
         * args is required. The flag defaults show the toolbar and support and hide close, news
         * and nav.
         */
        fun actionToNavigationError(
            args: ErrorArgs,
            isToolBarShown: Boolean = true,
            isCloseShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections {
            return ActionToNavigationError(
                args,
                isToolBarShown,
                isCloseShown,
                isNewsShown,
                isSupportShown,
                isNavShown
            )
        }
    }
}
