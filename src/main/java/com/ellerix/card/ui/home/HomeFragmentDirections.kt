/*
 * Builds the NavDirections for the two actions that leave the home destination. Callers reach them
 * only through the companion factories, because the action classes are private. Each action pairs
 * a fixed action id from R with a Bundle that is built anew on every read of arguments.
 */
package com.ellerix.card.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellerix.card.R

class HomeFragmentDirections private constructor() {
    private data class ActionNavigationHomeToDialogInHome(
        val serviceType: String,
        val isConfigured: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_home_to_dialog_in_home

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("serviceType", this.serviceType)
                result.putBoolean("isConfigured", this.isConfigured)
                return result
            }
    }

    /**
     * Both flags default to false here, the opposite of the toolbar and nav defaults in
     * HomeFragmentArgs, so they are sent as false unless the caller passes true.
     */
    private data class ActionNavigationHomeToAppTop(
        val isToolBarShown: Boolean = false,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_home_to_app_top

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putBoolean("isToolBarShown", this.isToolBarShown)
                result.putBoolean("isNavShown", this.isNavShown)
                return result
            }
    }

    companion object {
        fun actionNavigationHomeToDialogInHome(
            serviceType: String,
            isConfigured: Boolean
        ): NavDirections = ActionNavigationHomeToDialogInHome(serviceType, isConfigured)

        fun actionNavigationHomeToAppTop(
            isToolBarShown: Boolean = false,
            isNavShown: Boolean = false
        ): NavDirections = ActionNavigationHomeToAppTop(isToolBarShown, isNavShown)
    }
}
