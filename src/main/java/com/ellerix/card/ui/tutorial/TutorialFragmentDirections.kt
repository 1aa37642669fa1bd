/*
 * Builds the NavDirections for the three actions that leave the tutorial screen. Each private data
 * class pairs one fixed action id with boolean arguments, which are written into a Bundle under
 * fixed keys. The outer constructor and the classes are private, so callers get instances only
 * through the companion factories, whose defaults repeat those of the classes.
 */
package com.ellerix.card.ui.tutorial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellerix.card.R

public class TutorialFragmentDirections private constructor() {
  private data class ActionNavigationTutorialToNavigationTermsAgree(
    public val isToolBarShown: Boolean = false,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_tutorial_to_navigation_terms_agree

    /**
     * The getter builds a new Bundle on every access, so changing one returned Bundle does not
     * affect later reads. The key strings must match the names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
      }
  }

  /**
   * Unlike the other two actions, this one defaults isCloseShown and isSupportShown to true. A
   * call with no arguments therefore gives a bundle with those two true and the other four false.
   */
  private data class ActionNavigationTutorialToNavigationLoginSetting(
    public val isToolBarShown: Boolean = false,
    public val isCloseShown: Boolean = true,
    public val isBackShown: Boolean = false,
    public val isNewsShown: Boolean = false,
    public val isSupportShown: Boolean = true,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_tutorial_to_navigation_login_setting

    public override val arguments: Bundle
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

  private data class ActionNavigationTutorialToLoginComplete(
    public val isToolBarShown: Boolean = false,
    public val isNavShown: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_tutorial_to_login_complete

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
      }
  }

  public companion object {
    public fun actionNavigationTutorialToNavigationTermsAgree(isToolBarShown: Boolean = false,
        isNavShown: Boolean = false): NavDirections = ActionNavigationTutorialToNavigationTermsAgree(isToolBarShown, isNavShown)

    /**
     * Parameter order matches the constructor's, so positional arguments map one-to-one onto the
     * six bundle keys.
     */
    public fun actionNavigationTutorialToNavigationLoginSetting(isToolBarShown: Boolean = false,
        isCloseShown: Boolean = true, isBackShown: Boolean = false, isNewsShown: Boolean = false,
        isSupportShown: Boolean = true, isNavShown: Boolean = false): NavDirections =
        ActionNavigationTutorialToNavigationLoginSetting(isToolBarShown, isCloseShown, isBackShown,
        isNewsShown, isSupportShown, isNavShown)

    public fun actionNavigationTutorialToLoginComplete(isToolBarShown: Boolean = false,
        isNavShown: Boolean = false): NavDirections = ActionNavigationTutorialToLoginComplete(isToolBarShown,
        isNavShown)
  }
}
