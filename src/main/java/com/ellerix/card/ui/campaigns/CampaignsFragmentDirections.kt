/*
 * Builds the navigation action from the campaigns screen to the app top destination, with two
 * Boolean flags that default to false.
 */
package com.ellerix.card.ui.campaigns

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ellerix.card.R

class CampaignsFragmentDirections private constructor() {
    private data class NavigationCampaignsToNavigationAppTop(
        val isToolBarShown: Boolean = false,
        val isNavShown: Boolean = false
    ) : NavDirections {
        /**
         * A fresh Bundle is built on every read, so both keys are always present and hold false
         * when the factory gets no arguments.
         */
        override val arguments: Bundle get() = Bundle().apply {
            this.putBoolean("isToolBarShown", this@NavigationCampaignsToNavigationAppTop.isToolBarShown)
            this.putBoolean("isNavShown", this@NavigationCampaignsToNavigationAppTop.isNavShown)
        }

        override val actionId: Int = R.id.navigation_campaigns_to_navigation_app_top
    }

    companion object {
        fun navigationCampaignsToNavigationAppTop(isToolBarShown: Boolean = false, isNavShown: Boolean = false): NavDirections = NavigationCampaignsToNavigationAppTop(isToolBarShown, isNavShown)
    }
}
