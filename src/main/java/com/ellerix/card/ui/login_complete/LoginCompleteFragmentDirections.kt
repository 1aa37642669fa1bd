/*
 * Builds the NavDirections for the three actions out of the login-complete screen: to home, to
 * notification settings and to app top. Each private data class pairs a fixed action id with a
 * Bundle of boolean flags, built fresh on each read of arguments. Callers get them only through
 * the companion factories, whose defaults repeat the data class defaults. For example,
 * actionNavigationLoginCompleteToNavigationHome() puts isToolBarShown, isNewsShown, isSupportShown
 * and isNavShown as true, and isManagementNumberShown and isNotificationDialogShown as false.
 */
package com.ellerix.card.ui.login_complete

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellerix.card.R

/**
 * The private constructor stops instances from being made, so only the companion factories are
 * used.
 */
class LoginCompleteFragmentDirections private constructor() {
    /**
     * Defaults show the toolbar, news, support and nav, and hide the management number and the
     * notification dialog.
     */
    private data class ActionNavigationLoginCompleteToNavigationHome(
        val isToolBarShown: Boolean = true,
        val isManagementNumberShown: Boolean = false,
        val isNewsShown: Boolean = true,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = true,
        val isNotificationDialogShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_login_complete_to_navigation_home

        /**
         * Each flag is stored under a key equal to its property name, and the destination must
         * read these same keys.
         */
        override val arguments: Bundle get() {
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

    /**
     * Defaults show the close control and support, and hide news and nav.
     */
    private data class ActionNavigationLoginCompleteToNavigationNotificationSettings(
        val isCloseShown: Boolean = true,
        val isNewsShown: Boolean = false,
        val isSupportShown: Boolean = true,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_login_complete_to_navigation_notification_settings

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isCloseShown", this.isCloseShown)
            result.putBoolean("isNewsShown", this.isNewsShown)
            result.putBoolean("isSupportShown", this.isSupportShown)
            result.putBoolean("isNavShown", this.isNavShown)
            return result
        }
    }

    /**
     * Uses the same two keys and false defaults as LoginCompleteFragmentArgs.
     */
    private data class ActionNavigationLoginCompleteToAppTop(
        val isToolBarShown: Boolean = false,
        val isNavShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_login_complete_to_app_top

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isToolBarShown", this.isToolBarShown)
            result.putBoolean("isNavShown", this.isNavShown)
            return result
        }
    }

    companion object {
        /**
         * The factory returns the NavDirections interface, so the private class never leaks.
         * Passing only isNewsShown = false keeps the other five defaults.
         */
        fun actionNavigationLoginCompleteToNavigationHome(
            isToolBarShown: Boolean = true,
            isManagementNumberShown: Boolean = false,
            isNewsShown: Boolean = true,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = true,
            isNotificationDialogShown: Boolean = false
        ): NavDirections = ActionNavigationLoginCompleteToNavigationHome(isToolBarShown,
                isManagementNumberShown, isNewsShown, isSupportShown, isNavShown,
                isNotificationDialogShown)

        /**
         * Every argument is optional. With no arguments, the bundle holds isCloseShown true,
         * isNewsShown false, isSupportShown true and isNavShown false.
         */
        fun actionNavigationLoginCompleteToNavigationNotificationSettings(
            isCloseShown: Boolean = true,
            isNewsShown: Boolean = false,
            isSupportShown: Boolean = true,
            isNavShown: Boolean = false
        ): NavDirections = ActionNavigationLoginCompleteToNavigationNotificationSettings(isCloseShown,
                isNewsShown, isSupportShown, isNavShown)

        /**
         * With no arguments, both flags are false, which hides the toolbar and nav on the target.
         */
        fun actionNavigationLoginCompleteToAppTop(
            isToolBarShown: Boolean = false,
            isNavShown: Boolean = false
        ): NavDirections = ActionNavigationLoginCompleteToAppTop(isToolBarShown, isNavShown)
    }
}
