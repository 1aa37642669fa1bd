/*
 * Builds the navigation actions that lead from the change-payment screen to four destinations,
 * each a NavDirections value that pairs a resource action id with an argument Bundle. Callers use
 * only the companion functions, which hide the private data classes behind the NavDirections
 * interface. Every action carries the same five Boolean display flags, and three of them also
 * carry a typed args object. Nothing is packed or checked until the navigation library reads
 * arguments, so an args type that is neither Parcelable nor Serializable fails then, not when the
 * action is created.
 */
package com.ellerix.card.ui.change_payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.inst_later_select.InstLaterSelectArgs
import com.ellerix.card.ui.revo_later_all_select.RevoLaterAllSelectArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, and no instance of
 * this outer class is created here.
 */
class ChangePaymentFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal args and flags compare equal, so repeated calls
     * with the same values give interchangeable directions.
     */
    private data class ActionToNavigationRevoLaterAllSelect(
        val args: RevoLaterAllSelectArgs,
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        /**
         * Identifies the action in the navigation graph; the destination and its argument
         * definitions come from that graph, not from this class.
         */
        override val actionId: Int = R.id.action_to_navigation_revo_later_all_select

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so nothing is cached and each read runs the
                // type check below again.
                val result = Bundle()
                // These key strings must match the argument names the destination reads; with all
                // defaults the Bundle holds isCloseShown=false, isBackShown=true,
                // isNewsShown=false, isSupportShown=true, isNavShown=false.
                result.putBoolean("isCloseShown", this.isCloseShown)
                result.putBoolean("isBackShown", this.isBackShown)
                result.putBoolean("isNewsShown", this.isNewsShown)
                result.putBoolean("isSupportShown", this.isSupportShown)
                result.putBoolean("isNavShown", this.isNavShown)
                // Checks the declared class, not the runtime object, so the branch is fixed per
                // type. Parcelable is tried first, so a type implementing both is stored with
                // putParcelable. An enum class reaches the Serializable branch because Java enums
                // implement Serializable.
                if (Parcelable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    // Thrown from the getter, so the failure surfaces when navigation reads
                    // arguments rather than when the factory function is called.
                    throw UnsupportedOperationException(RevoLaterAllSelectArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same layout as the all-select action, differing only in action id and args type; any change
     * to the flag keys or the storage logic must be repeated in each copy.
     */
    private data class ActionToNavigationRevoLaterIndividualSelect(
        val args: RevoLaterIndividualSelectArgs,
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_later_individual_select

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isCloseShown", this.isCloseShown)
                result.putBoolean("isBackShown", this.isBackShown)
                result.putBoolean("isNewsShown", this.isNewsShown)
                result.putBoolean("isSupportShown", this.isSupportShown)
                result.putBoolean("isNavShown", this.isNavShown)
                if (Parcelable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(RevoLaterIndividualSelectArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Third copy of the same pattern, for InstLaterSelectArgs.
     */
    private data class ActionToNavigationInstLaterSelect(
        val args: InstLaterSelectArgs,
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_inst_later_select

        override val arguments: Bundle
            get() {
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
     * Carries only the five flags; with no args object, reading its arguments can never throw.
     */
    private data class ActionToNavigationRevoBeforeSelect(
        val isCloseShown: Boolean = false,
        val isBackShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_navigation_revo_before_select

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
     * Each factory restates the data class defaults, so a default changed in one place but not the
     * other makes calls that omit that parameter differ from direct construction.
     */
    companion object {
        /**
         * Named arguments let callers override single flags:
         * actionToNavigationRevoLaterAllSelect(args, isNavShown = true) keeps the other four at
         * their defaults.
         */
        fun actionToNavigationRevoLaterAllSelect(
            args: RevoLaterAllSelectArgs,
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoLaterAllSelect(args, isCloseShown, isBackShown,
                isNewsShown, isSupportShown, isNavShown)

        /**
         * The return type is NavDirections, so callers can read the args and flags back only
         * through arguments.
         */
        fun actionToNavigationRevoLaterIndividualSelect(
            args: RevoLaterIndividualSelectArgs,
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections =
            ActionToNavigationRevoLaterIndividualSelect(args, isCloseShown, isBackShown,
                isNewsShown, isSupportShown, isNavShown)

        /**
         * Forwards every parameter in declaration order; the positional call must keep that order
         * if a flag is added or moved.
         */
        fun actionToNavigationInstLaterSelect(
            args: InstLaterSelectArgs,
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationInstLaterSelect(args, isCloseShown, isBackShown,
                isNewsShown, isSupportShown, isNavShown)

        /**
         * The only factory without an args parameter; every parameter has a default, so it can be
         * called with no arguments at all.
         */
        fun actionToNavigationRevoBeforeSelect(
            isCloseShown: Boolean = false,
            isBackShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionToNavigationRevoBeforeSelect(isCloseShown, isBackShown,
                isNewsShown, isSupportShown, isNavShown)
    }
}
