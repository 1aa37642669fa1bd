/*
 * Builds the navigation action from the points screen to the app top screen, carrying two boolean
 * flags in its argument bundle.
 */
package com.ellerix.card.ui.points

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellerix.card.R

class PointsFragmentDirections private constructor() {
  /**
   * Both flags default to false here, unlike the true defaults that PointsFragmentArgs uses for
   * the same keys.
   */
  private data class NavigationPointsToNavigationAppTop(
    val isToolBarShown: Boolean = false,
    val isNavShown: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigation_points_to_navigation_app_top

    /**
     * A new Bundle is built on each access, so changes to one returned bundle never reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isNavShown", this.isNavShown)
        return result
      }
  }

  companion object {
    /**
     * The constructors are private, so this factory is the only way to obtain the action.
     */
    fun navigationPointsToNavigationAppTop(isToolBarShown: Boolean = false, isNavShown: Boolean =
        false): NavDirections = NavigationPointsToNavigationAppTop(isToolBarShown, isNavShown)
  }
}
