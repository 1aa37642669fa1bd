/*
 * Builds the navigation directions the confirm screen can follow: a bare action to the loading
 * screen, an action to the completion screen carrying five visibility flags, and an action to the
 * error screen carrying an ErrorArgs plus five flags. Callers use only the companion factory
 * functions, which return plain NavDirections backed by private data classes that supply the
 * action id and pack their fields into a Bundle.
 */
package com.ellerix.card.ui.revo_later_all_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; everything is reached through the
 * companion object.
 */
public class RevoLaterAllConfirmFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flag values compare equal.
   */
  private data class ActionToNavigationRevoLaterAllComplete(
    public val isCloseShown: Boolean = true,
    public val isBackShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_to_navigation_revo_later_all_complete

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never alters this object.
     */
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

  private data class ActionToNavigationError(
    public val args: ErrorArgs,
    public val isToolBarShown: Boolean = true,
    public val isCloseShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    /**
     * Unlike the completion action, this one also carries the required ErrorArgs.
     */
    public override val actionId: Int = R.id.action_to_navigation_error

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The test looks at the ErrorArgs class, not the runtime object, so the same branch is
        // taken on every call; if neither interface applies, the exception is thrown when
        // arguments is read, not when the direction is created.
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
     * ActionOnlyNavDirections carries only the action id, with no arguments.
     */
    public fun actionToNavigationLoading(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_navigation_loading)

    /**
     * These defaults match the data class: close and support are shown, and back, news and nav are
     * hidden.
     */
    public fun actionToNavigationRevoLaterAllComplete(
      isCloseShown: Boolean = true,
      isBackShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationRevoLaterAllComplete(
      isCloseShown,
      isBackShown,
      isNewsShown,
      isSupportShown,
      isNavShown
    )

    /**
     * args has no default, so every caller must supply the error details.
     */
    public fun actionToNavigationError(
      args: ErrorArgs,
      isToolBarShown: Boolean = true,
      isCloseShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationError(
      args,
      isToolBarShown,
      isCloseShown,
      isNewsShown,
      isSupportShown,
      isNavShown
    )
  }
}
