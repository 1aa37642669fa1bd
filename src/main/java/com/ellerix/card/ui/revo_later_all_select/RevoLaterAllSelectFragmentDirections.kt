/*
 * Builds the navigation actions this screen can take: to an error destination, to a confirm
 * destination carrying billing data, or to a before-select destination. Each companion factory
 * wraps its parameters in a private data class implementing NavDirections, so callers only see
 * that interface. A navigation controller reads actionId to choose the route and arguments to get
 * a Bundle of the values keyed by plain strings. In all three the defaults show support and hide
 * close, news and nav, and the two non-error actions also show back.
 */
package com.ellerix.card.ui.revo_later_all_select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so every action is obtained through the
 * companion's factory functions.
 */
class RevoLaterAllSelectFragmentDirections private constructor() {
    /**
     * Carries an ErrorArgs plus five visibility flags; as a data class, two instances with equal
     * values compare equal and share a hash code.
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

        /**
         * This is a getter, so every read builds a fresh Bundle, and changes made to one returned
         * Bundle never reach the next.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isToolBarShown", this@ActionToNavigationError.isToolBarShown)
            putBoolean("isCloseShown", this@ActionToNavigationError.isCloseShown)
            putBoolean("isNewsShown", this@ActionToNavigationError.isNewsShown)
            putBoolean("isSupportShown", this@ActionToNavigationError.isSupportShown)
            putBoolean("isNavShown", this@ActionToNavigationError.isNavShown)
            // Picks the storage form by checking at runtime whether ErrorArgs implements
            // Parcelable or Serializable. Parcelable is tested first, so a type implementing both
            // is stored as Parcelable. If it implements neither, reading arguments throws
            // UnsupportedOperationException instead of producing a Bundle.
            if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                putParcelable("args", this@ActionToNavigationError.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                putSerializable("args", this@ActionToNavigationError.args as Serializable)
            } else {
                throw UnsupportedOperationException(
                        ErrorArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    /**
     * Holds the values for the confirm destination; billingYearMonth and responseReceivedTime pass
     * through as raw strings with no format check here, and both amounts as Long.
     */
    private data class ActionToNavigationRevoLaterAllConfirm(
        val billingYearMonth: String,
        val billingAmount: Long,
        val excessAmount: Long,
        val responseReceivedTime: String,
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_later_all_confirm

        override val arguments: Bundle get() {
            return Bundle().apply {
                putBoolean("isCloseShown", this@ActionToNavigationRevoLaterAllConfirm.isCloseShown)
                putBoolean("isBackShown", this@ActionToNavigationRevoLaterAllConfirm.isBackShown)
                putBoolean("isNewsShown", this@ActionToNavigationRevoLaterAllConfirm.isNewsShown)
                putBoolean(
                    "isSupportShown",
                    this@ActionToNavigationRevoLaterAllConfirm.isSupportShown
                )
                putBoolean("isNavShown", this@ActionToNavigationRevoLaterAllConfirm.isNavShown)
                // After the flags come the four billing values, each stored under a key equal to
                // its property name.
                putString(
                    "billingYearMonth",
                    this@ActionToNavigationRevoLaterAllConfirm.billingYearMonth
                )
                putLong("billingAmount", this@ActionToNavigationRevoLaterAllConfirm.billingAmount)
                putLong("excessAmount", this@ActionToNavigationRevoLaterAllConfirm.excessAmount)
                putString(
                    "responseReceivedTime",
                    this@ActionToNavigationRevoLaterAllConfirm.responseReceivedTime
                )
            }
        }
    }

    /**
     * Carries only visibility flags, so no data values reach this destination.
     */
    private data class ActionToNavigationRevoBeforeSelect(
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_before_select

        override val arguments: Bundle get() = Bundle().apply {
            putBoolean("isCloseShown", this@ActionToNavigationRevoBeforeSelect.isCloseShown)
            putBoolean("isBackShown", this@ActionToNavigationRevoBeforeSelect.isBackShown)
            putBoolean("isNewsShown", this@ActionToNavigationRevoBeforeSelect.isNewsShown)
            putBoolean("isSupportShown", this@ActionToNavigationRevoBeforeSelect.isSupportShown)
            putBoolean("isNavShown", this@ActionToNavigationRevoBeforeSelect.isNavShown)
        }
    }

    companion object {
        /**
         * These defaults equal the data class's own, so leaving a flag out gives the same result
         * at either level; for example, actionToNavigationError(args) sets toolbar and support on
         * and close, news and nav off.
         */
        fun actionToNavigationError(
            args: ErrorArgs,
            isToolBarShown: Boolean = true,
            isCloseShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationError(
            args,
            isToolBarShown,
            isCloseShown,
            isNewsShown,
            isSupportShown,
            isNavShown
        )

        /**
         * Example: calling with billingAmount 5000L and excessAmount 0L stores those longs and
         * both strings, plus isBackShown and isSupportShown true and the other three flags false.
         */
        fun actionToNavigationRevoLaterAllConfirm(
            billingYearMonth: String,
            billingAmount: Long,
            excessAmount: Long,
            responseReceivedTime: String,
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoLaterAllConfirm(
            billingYearMonth,
            billingAmount,
            excessAmount,
            responseReceivedTime,
            isCloseShown,
            isBackShown,
            isNewsShown,
            isSupportShown,
            isNavShown
        )

        /**
         * Any flag can be overridden by name, e.g. isBackShown = false stores false under the
         * isBackShown key.
         */
        fun actionToNavigationRevoBeforeSelect(
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoBeforeSelect(
            isCloseShown,
            isBackShown,
            isNewsShown,
            isSupportShown,
            isNavShown
        )
    }
}
