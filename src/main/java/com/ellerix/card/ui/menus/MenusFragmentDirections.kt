/*
 * Builds the navigation actions that leave the menu screen. One goes to the app top with two
 * boolean arguments, and one goes to the management number dialog with no arguments. The private
 * constructor means callers only use the companion factories.
 */
package com.ellerix.card.ui.menus

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellerix.card.R

class MenusFragmentDirections private constructor() {
    private data class NavigationMenuToNavigationAppTop(
            val isToolBarShown: Boolean = false,
            val isNavShown: Boolean = false
    ) : NavDirections {
        /**
         * Both the action id and the argument keys must match the navigation graph's action and
         * the destination's arguments.
         */
        override val actionId: Int = R.id.navigation_menu_to_navigation_app_top

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isToolBarShown", this.isToolBarShown)
            result.putBoolean("isNavShown", this.isNavShown)
            return result
        }
    }

    companion object {
        /**
         * Both flags default to false here, whereas MenusFragmentArgs defaults the same two keys
         * to true.
         */
        fun navigationMenuToNavigationAppTop(
                isToolBarShown: Boolean = false,
                isNavShown: Boolean = false
        ): NavDirections = NavigationMenuToNavigationAppTop(isToolBarShown, isNavShown)

        /**
         * This action carries only its id, so the dialog receives an empty argument bundle.
         */
        fun navigationMenuToNavigationDialogManagementNumber(): NavDirections = ActionOnlyNavDirections(R.id.navigation_menu_to_navigation_dialog_management_number)
    }
}
