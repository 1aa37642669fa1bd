/*
 * Builds the navigation action from the usage details screen to the app top screen, carrying two
 * flags in its argument bundle. Both flags default to false here, whereas UsageDetailsFragmentArgs
 * defaults them to true.
 */
package com.ellerix.card.ui.usage_details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellerix.card.R

class UsageDetailsFragmentDirections private constructor() {
    private data class ActionNavigationUsageDetailsToNavigationAppTop(
        val isToolBarShown: Boolean = false,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_usage_details_to_navigation_app_top

        /**
         * A new Bundle is built on each access, so changing a returned bundle never affects the
         * action.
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
         * This is the only way to obtain the action, because the data class is private.
         */
        fun actionNavigationUsageDetailsToNavigationAppTop(isToolBarShown: Boolean = false,
                isNavShown: Boolean = false): NavDirections =
                ActionNavigationUsageDetailsToNavigationAppTop(isToolBarShown, isNavShown)
    }
}
