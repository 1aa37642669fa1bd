/*
 * Creates the navigation requests for the three screens this screen can open: an individual-select
 * screen, a before-select screen and an error screen. Callers use the companion factory functions.
 * These hide the private data classes behind the NavDirections type. The navigation component then
 * reads each request's actionId and arguments. Each arguments getter builds a new Bundle. The
 * Bundle holds the visibility flags under keys spelled like the property names, plus any args
 * object under the key "args".
 */
package com.ellerix.card.ui.revo_later_individual_complete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class RevoLaterIndividualCompleteFragmentDirections private constructor() {
  private data class ActionToNavigationRevoLaterIndividualSelect(
    public val args: RevoLaterIndividualSelectArgs,
    public val isCloseShown: Boolean = false,
    public val isBackShown: Boolean = true,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_navigation_revo_later_individual_select

    /**
     * The getter runs on every read and returns a new Bundle each time. The same request can
     * therefore be read more than once without shared state.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The check uses the declared class, not the runtime object. A type that is both
        // Parcelable and Serializable is stored as Parcelable. If it is neither, the exception is
        // thrown only when arguments is read during navigation, not when the request is created.
        if (Parcelable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          throw UnsupportedOperationException(RevoLaterIndividualSelectArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This request carries no args object, so its Bundle holds only the five flags and the getter
   * cannot throw.
   */
  private data class ActionToNavigationRevoBeforeSelect(
    public val isCloseShown: Boolean = false,
    public val isBackShown: Boolean = true,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_revo_before_select

    public override val arguments: Bundle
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
   * The flags differ from the other two requests: isToolBarShown replaces isBackShown and defaults
   * to true.
   */
  private data class ActionToNavigationError(
    public val args: ErrorArgs,
    public val isToolBarShown: Boolean = true,
    public val isCloseShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_error

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // This uses the same Parcelable-then-Serializable choice as the select request, but checks
        // ErrorArgs.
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

  public companion object {
    /**
     * The defaults match the data class. For example, passing only args gives isCloseShown=false,
     * isBackShown=true, isNewsShown=false, isSupportShown=true and isNavShown=false.
     */
    public fun actionToNavigationRevoLaterIndividualSelect(args: RevoLaterIndividualSelectArgs,
        isCloseShown: Boolean = false, isBackShown: Boolean = true, isNewsShown: Boolean = false,
        isSupportShown: Boolean = true, isNavShown: Boolean = false): NavDirections =
        ActionToNavigationRevoLaterIndividualSelect(args, isCloseShown, isBackShown, isNewsShown,
        isSupportShown, isNavShown)

    public fun actionToNavigationRevoBeforeSelect(
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationRevoBeforeSelect(isCloseShown, isBackShown, isNewsShown,
        isSupportShown, isNavShown)

    /**
     * Passing only args gives a request with the toolbar and support shown, and with close, news
     * and nav hidden.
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
  }
}
