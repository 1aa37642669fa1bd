/*
 * Builds the navigation requests for the two actions that leave this screen: one to an error
 * destination and one to an individual-select destination. Callers use the companion's factory
 * functions, which pass their values into private data classes returned as NavDirections. The
 * navigation side then reads actionId and arguments from the returned object. Each arguments
 * getter writes the boolean flags and then stores args under the "args" key, as Parcelable or
 * Serializable depending on a runtime check of the args class.
 */
package com.ellerix.card.ui.revo_before_complete

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.ui.revo_later_individual_select.RevoLaterIndividualSelectArgs
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * used.
 */
class RevoBeforeCompleteFragmentDirections private constructor() {
  private data class ActionToNavigationError(
    public val args: ErrorArgs,
    public val isToolBarShown: Boolean = true,
    public val isCloseShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    /**
     * Resource id of the navigation action this request triggers.
     */
    public override val actionId: Int = R.id.action_to_navigation_error

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read of arguments; its keys are the property names as
        // plain strings.
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // Parcelable is checked before Serializable, so an args class implementing both is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // This throws when arguments is read, not when the factory function creates the object.
          throw UnsupportedOperationException(ErrorArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the error action, but carries isBackShown where the error action has
   * isToolBarShown.
   */
  private data class ActionToNavigationRevoLaterIndividualSelect(
    public val args: RevoLaterIndividualSelectArgs,
    public val isCloseShown: Boolean = false,
    public val isBackShown: Boolean = true,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_revo_later_individual_select

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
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
          throw UnsupportedOperationException(RevoLaterIndividualSelectArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * With only args given, the flags default to toolbar and support shown, and close, news and
     * nav hidden.
     */
    public fun actionToNavigationError(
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
     * With only args given, back and support are shown, and close, news and nav are hidden.
     */
    public fun actionToNavigationRevoLaterIndividualSelect(
      args: RevoLaterIndividualSelectArgs,
      isCloseShown: Boolean = false,
      isBackShown: Boolean = true,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false
    ): NavDirections =
        ActionToNavigationRevoLaterIndividualSelect(
      args,
      isCloseShown,
      isBackShown,
      isNewsShown,
      isSupportShown,
      isNavShown
    )
  }
}
