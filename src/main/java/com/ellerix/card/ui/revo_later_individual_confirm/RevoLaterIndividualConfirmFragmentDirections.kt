/*
 * Builds the navigation actions this confirm screen can fire, each as a NavDirections pairing an
 * action id with a Bundle of arguments. The companion's factory functions wrap their parameters in
 * private data classes, whose arguments getter writes a new Bundle on every read. The loading
 * action carries no arguments. The complete and error actions pass Boolean flags, and the error
 * action also passes an ErrorArgs under the key "args".
 */
package com.ellerix.card.ui.revo_later_individual_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

class RevoLaterIndividualConfirmFragmentDirections private constructor() {
  companion object {
    fun actionToNavigationLoading(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_navigation_loading)

    /**
     * With no arguments this yields close and support true, and back, news and nav false.
     */
    fun actionToRevoLaterIndividualComplete(
      isCloseShown: Boolean = true,
      isBackShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToRevoLaterIndividualComplete(isCloseShown, isBackShown, isNewsShown,
        isSupportShown, isNavShown)

    /**
     * Defaults differ from the complete action: the toolbar flag is true and close is false.
     */
    fun actionToNavigationError(
      args: ErrorArgs,
      isToolBarShown: Boolean = true,
      isCloseShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationError(args, isToolBarShown, isCloseShown, isNewsShown,
        isSupportShown, isNavShown)
  }

  /**
   * As a data class, its equals and hashCode come from the five flags.
   */
  private data class ActionToRevoLaterIndividualComplete(
    val isCloseShown: Boolean = true,
    val isBackShown: Boolean = false,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_revo_later_individual_complete

    override val arguments: Bundle
      get() {
        // Keys are string literals, not taken from property names, so renaming a property leaves
        // the written key unchanged.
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
    val isNavShown: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_navigation_error

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The check tests the ErrorArgs class, not the instance. A Parcelable type is stored as a
        // parcel, otherwise a Serializable one is serialized, and any other type makes every read
        // of arguments throw.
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
}
