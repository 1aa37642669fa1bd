/*
 * Builds the NavDirections used to leave the individual-select screen for one of four
 * destinations. Each companion factory passes its values into a private data class. That class's
 * actionId names the navigation action, and its arguments getter packs the values into a Bundle
 * keyed by property name. Every destination takes the same set of shown/hidden boolean flags,
 * except that the error action has isToolBarShown where the others have isBackShown. Destinations
 * with a payload add one more entry, under "args" or "paymentDetailInfoList".
 */
package com.ellerix.card.ui.revo_later_individual_select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.ui.revo_later_all_select.RevoLaterAllSelectArgs
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so callers reach the directions only
 * through the companion factories.
 */
class RevoLaterIndividualSelectFragmentDirections private constructor() {
    /**
     * This destination has no payload, so its Bundle holds only the five boolean flags.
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
         * Each read of the getter builds a new Bundle, so changing the returned Bundle never
         * changes this object's fields or later reads.
         */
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
     * Being a data class, two directions built from equal args and flags compare equal.
     */
    private data class ActionToNavigationRevoLaterAllSelect(
        val args: RevoLaterAllSelectArgs,
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_later_all_select

        /**
         * The warning is suppressed because the casts below cannot be checked at compile time.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isCloseShown", this.isCloseShown)
            result.putBoolean("isBackShown", this.isBackShown)
            result.putBoolean("isNewsShown", this.isNewsShown)
            result.putBoolean("isSupportShown", this.isSupportShown)
            result.putBoolean("isNavShown", this.isNavShown)
            // The test uses the declared class RevoLaterAllSelectArgs, not the runtime object, so
            // the same branch is taken on every read. If the class implements both interfaces,
            // Parcelable wins because it is tested first. If it implements neither, the exception
            // is thrown when arguments is read, not when the directions are built.
            if (Parcelable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
                result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(RevoLaterAllSelectArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * In this data class, equals and hashCode compare the array by reference. Two directions
     * holding different arrays with equal contents are therefore not equal.
     */
    private data class ActionToNavigationRevoLaterIndividualConfirm(
        val paymentDetailInfoList: Array<UsageDetailPaymentDetailInfo>,
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_later_individual_confirm

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isCloseShown", this.isCloseShown)
            result.putBoolean("isBackShown", this.isBackShown)
            result.putBoolean("isNewsShown", this.isNewsShown)
            result.putBoolean("isSupportShown", this.isSupportShown)
            result.putBoolean("isNavShown", this.isNavShown)
            // Unlike the "args" payloads, there is no Serializable branch here. The elements are
            // stored only as Parcelables, so the cast succeeds only if
            // UsageDetailPaymentDetailInfo implements Parcelable.
            result.putParcelableArray("paymentDetailInfoList", this.paymentDetailInfoList as Array<Parcelable>)
            return result
        }
    }

    /**
     * Defaults here show the toolbar and support and hide close, news and nav. There is no
     * back-button flag for this destination.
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

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isToolBarShown", this.isToolBarShown)
            result.putBoolean("isCloseShown", this.isCloseShown)
            result.putBoolean("isNewsShown", this.isNewsShown)
            result.putBoolean("isSupportShown", this.isSupportShown)
            result.putBoolean("isNavShown", this.isNavShown)
            // This is the same Parcelable-first check as for the all-select args, applied to
            // ErrorArgs. An ErrorArgs class that is neither Parcelable nor Serializable fails only
            // when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
                result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(ErrorArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * The factories return the NavDirections interface, which keeps the private classes hidden.
     * Their defaults match the data class defaults. For example, calling
     * actionToNavigationRevoBeforeSelect() with no arguments gives close false, back true, news
     * false, support true and nav false.
     */
    companion object {
        public fun actionToNavigationRevoBeforeSelect(
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoBeforeSelect(isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)

        public fun actionToNavigationRevoLaterAllSelect(
            args: RevoLaterAllSelectArgs,
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoLaterAllSelect(args, isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)

        /**
         * The array is passed on as given, without copying. Changes made to it before the
         * arguments are read will show up in the Bundle.
         */
        public fun actionToNavigationRevoLaterIndividualConfirm(
            paymentDetailInfoList: Array<UsageDetailPaymentDetailInfo>,
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoLaterIndividualConfirm(paymentDetailInfoList, isCloseShown, isBackShown,
                isNewsShown, isSupportShown, isNavShown)

        /**
         * The required args value comes first, followed by isToolBarShown, so positional callers
         * must order the flags differently from the other factories.
         */
        public fun actionToNavigationError(
            args: ErrorArgs,
            isToolBarShown: Boolean = true,
            isCloseShown: Boolean = false,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown, isSupportShown, isNavShown)
    }
}
