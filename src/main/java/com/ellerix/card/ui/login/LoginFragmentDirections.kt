/*
 * Builds the navigation directions that leave the login screen for one of three destinations:
 * home, tutorial or login setting. Callers can only get them from the companion factories, because
 * the outer constructor and all three direction classes are private. Each factory wraps its flags
 * in a data class that exposes an action id and an arguments Bundle for the navigation controller.
 * The flags turn parts of the screen chrome on or off. Each destination must read them under the
 * same string keys used here.
 */
package com.ellerix.card.ui.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellerix.card.R
import com.ellerix.card.ui.tutorial.TutorialArgs
import java.io.Serializable

/**
 * The private constructor keeps this class as a holder for the companion factories only.
 */
class LoginFragmentDirections private constructor() {
  /**
   * By default the toolbar, news, support and nav are shown, while the management number and
   * notification dialog are hidden.
   */
  private data class ActionNavigationAppTopToNavigationHome(
    public val isToolBarShown: Boolean = true,
    public val isManagementNumberShown: Boolean = false,
    public val isNewsShown: Boolean = true,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = true,
    public val isNotificationDialogShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_app_top_to_navigation_home

    /**
     * Each read builds a new Bundle and writes all six flags, defaults included, so the
     * destination always gets an explicit value for every key.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isManagementNumberShown", this.isManagementNumberShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        result.putBoolean("isNotificationDialogShown", this.isNotificationDialogShown)
        return result
      }
  }

  private data class ActionNavigationAppTopToNavigationTutorial(
    public val args: TutorialArgs,
    public val isToolBarShown: Boolean = false,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_app_top_to_navigation_tutorial

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // Picks how args is stored by checking which interface TutorialArgs implements. Parcelable
        // is tested first, so a type that implements both is written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable)
        } else {
          // This is thrown only when arguments is read, which is at navigation time, not when the
          // direction object is created.
          throw UnsupportedOperationException(TutorialArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * By default the toolbar, back button, news and nav are hidden, while the close button and
   * support are shown.
   */
  private data class ActionNavigationAppTopToNavigationLoginSetting(
    public val isToolBarShown: Boolean = false,
    public val isCloseShown: Boolean = true,
    public val isBackShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_app_top_to_navigation_login_setting

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
      }
  }

  public companion object {
    /**
     * For example, actionNavigationAppTopToNavigationHome(isNewsShown = false) yields a Bundle
     * with isNewsShown false and the other five keys at their defaults, such as isToolBarShown
     * true.
     */
    public fun actionNavigationAppTopToNavigationHome(
      isToolBarShown: Boolean = true,
      isManagementNumberShown: Boolean = false,
      isNewsShown: Boolean = true,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = true,
      isNotificationDialogShown: Boolean = false
    ): NavDirections = ActionNavigationAppTopToNavigationHome(
      isToolBarShown,
      isManagementNumberShown,
      isNewsShown,
      isSupportShown,
      isNavShown,
      isNotificationDialogShown
    )

    /**
     * args has no default, so every caller must pass a TutorialArgs; the two flags default to
     * hidden.
     */
    public fun actionNavigationAppTopToNavigationTutorial(
      args: TutorialArgs,
      isToolBarShown: Boolean = false,
      isNavShown: Boolean = false
    ): NavDirections = ActionNavigationAppTopToNavigationTutorial(args, isToolBarShown, isNavShown)

    /**
     * The return type is NavDirections, so callers never see the private class, only its action id
     * and arguments.
     */
    public fun actionNavigationAppTopToNavigationLoginSetting(
      isToolBarShown: Boolean = false,
      isCloseShown: Boolean = true,
      isBackShown: Boolean = false,
      isNewsShown: Boolean = false,
      isSupportShown: Boolean = true,
      isNavShown: Boolean = false
    ): NavDirections = ActionNavigationAppTopToNavigationLoginSetting(
      isToolBarShown,
      isCloseShown,
      isBackShown,
      isNewsShown,
      isSupportShown,
      isNavShown
    )
  }
}
