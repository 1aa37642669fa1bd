/*
 * Builds the navigation requests for leaving the payment breakdown screen, either to an error
 * destination or to a change-payment destination. Companion factory functions wrap their arguments
 * in private data classes that implement NavDirections. Each class reports a fixed action id and,
 * on every read of its arguments, packs its flags into a new Bundle keyed by the parameter names.
 */
package com.ellerix.card.ui.payment_breakdown

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain directions.
 */
class PaymentBreakdownFragmentDirections private constructor() {
  public companion object {
    /**
     * By default the toolbar and support are shown, and close, news and nav are hidden.
     */
    public fun actionToNavigationError(
      args: ErrorArgs,
      isToolBarShown: Boolean = true,
      isCloseShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown,
        isSupportShown, isNavShown)

    public
        /**
         * By default back and support are shown, and close, news and nav are hidden.
         */
        fun actionNavigationPaymentBreakdownToNavigationChangePayment(isCloseShown: Boolean = false,
        isBackShown: Boolean = true, isNewsShown: Boolean = false, isSupportShown: Boolean = true,
        isNavShown: Boolean = false): NavDirections =
            ActionNavigationPaymentBreakdownToNavigationChangePayment(isCloseShown, isBackShown,
            isNewsShown, isSupportShown, isNavShown)
  }

  /**
   * Being a data class, two requests with equal arguments compare equal.
   */
  private data class ActionToNavigationError(
    public val args: ErrorArgs,
    public val isToolBarShown: Boolean = true,
    public val isCloseShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_error

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Each read returns a new Bundle, so changes a caller makes to it never reach this object.
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The check runs on the declared class, not the instance, so Parcelable wins if ErrorArgs
        // implements both. If it implements neither, the throw happens when arguments is read, not
        // when the object is built.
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
   * This action carries no payload, only the five display flags.
   */
  private data class ActionNavigationPaymentBreakdownToNavigationChangePayment(
    public val isCloseShown: Boolean = false,
    public val isBackShown: Boolean = true,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_payment_breakdown_to_navigation_change_payment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
}
