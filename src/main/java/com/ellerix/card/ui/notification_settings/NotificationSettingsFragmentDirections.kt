/*
 * Builds the navigation action that leads from the notification settings screen to the error
 * destination. Callers obtain it only through the companion factory, which returns the private
 * action type as NavDirections. That type supplies the action id and rebuilds a fresh Bundle of
 * the error arguments plus five display flags on every read of arguments. Its defaults differ from
 * NotificationSettingsFragmentArgs: close is hidden here, and a toolbar flag is added.
 */
package com.ellerix.card.ui.notification_settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.error.ErrorArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class NotificationSettingsFragmentDirections private constructor() {
  private data class ActionToNavigationError(
    public val args: ErrorArgs,
    public val isToolBarShown: Boolean = true,
    public val isCloseShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_navigation_error

    /**
     * A getter, not a stored value, so each read creates a new Bundle from the current properties.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The check is on the ErrorArgs class, not the instance, so the branch taken is fixed for
        // every call; Parcelable wins if both apply, and if neither applies, reading arguments
        // throws.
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
     * For example, actionToNavigationError(a) gives toolbar and support shown, and close, news and
     * nav hidden.
     */
    public fun actionToNavigationError(
      args: ErrorArgs,
      isToolBarShown: Boolean = true,
      isCloseShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false,
    ): NavDirections = ActionToNavigationError(args = args, isToolBarShown = isToolBarShown, isCloseShown = isCloseShown, isNewsShown = isNewsShown, isSupportShown = isSupportShown, isNavShown = isNavShown)
  }
}
