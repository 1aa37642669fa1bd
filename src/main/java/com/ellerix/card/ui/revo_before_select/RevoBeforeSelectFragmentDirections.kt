/*
 * Builds the navigation actions that lead from the RevoBeforeSelect screen to an error screen, a
 * confirm screen or an over screen. Callers use the companion's factory functions, which wrap
 * their arguments in a private data class that implements NavDirections. Navigation then reads the
 * action id from R and calls the arguments getter, which packs each field into a new Bundle under
 * the property's own name. The Boolean flags carry the same defaults in both the factories and the
 * data classes, so a change to one default has to be made in both places.
 */
package com.ellerix.card.ui.revo_before_select

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CallSuper
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so the companion object is the only
 * entry point.
 */
class RevoBeforeSelectFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with equal arguments compare equal and have the same
   * hashCode.
   */
  private data class ActionToNavigationError(
    val args: ErrorArgs,
    val isToolBarShown: Boolean = true,
    val isCloseShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_navigation_error

    override val arguments: Bundle
      /**
       * Each access builds a fresh Bundle, so changing a returned Bundle does not affect later
       * reads.
       */
      @CallSuper
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The check looks at the ErrorArgs class rather than the value, so every call takes the
        // same branch. Parcelable wins if ErrorArgs implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // If ErrorArgs implements neither interface, the exception is thrown when arguments is
          // read, not when the action is built.
          throw UnsupportedOperationException(ErrorArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action carries the amount and the date as plain strings, with no parsing or checks.
   */
  private data class ActionToNavigationRevoBeforeConfirm(
    val specifiedAmount: String,
    val billingScheduledDate: String,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_navigation_revo_before_confirm

    override val arguments: Bundle
      @CallSuper
      get() {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The keys are the literal property names, so renaming a key here changes what a receiver
        // must look up.
        result.putString("specifiedAmount", this.specifiedAmount)
        result.putString("billingScheduledDate", this.billingScheduledDate)
        return result
      }
  }

  /**
   * This action is the same as the confirm action except that it adds excessAmount.
   */
  private data class ActionToNavigationRevoBeforeOver(
    val excessAmount: String,
    val specifiedAmount: String,
    val billingScheduledDate: String,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_navigation_revo_before_over

    override val arguments: Bundle
      @CallSuper
      get() {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        result.putString("excessAmount", this.excessAmount)
        result.putString("specifiedAmount", this.specifiedAmount)
        result.putString("billingScheduledDate", this.billingScheduledDate)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so the private classes stay hidden from
   * callers.
   */
  public companion object {
    public fun actionToNavigationError(
      args: ErrorArgs,
      isToolBarShown: Boolean = true,
      isCloseShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown,
        isSupportShown, isNavShown)

    public fun actionToNavigationRevoBeforeConfirm(
      specifiedAmount: String,
      billingScheduledDate: String,
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationRevoBeforeConfirm(specifiedAmount, billingScheduledDate,
        isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)

    /**
     * The three string parameters are positional and of the same type, so swapping two of them
     * still compiles. Named arguments avoid this.
     */
    public fun actionToNavigationRevoBeforeOver(
      excessAmount: String,
      specifiedAmount: String,
      billingScheduledDate: String,
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationRevoBeforeOver(excessAmount, specifiedAmount,
        billingScheduledDate, isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)
  }
}
