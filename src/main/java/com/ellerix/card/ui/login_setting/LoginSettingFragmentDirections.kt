/*
 * Describes the navigation action from the login setting screen to the login complete screen,
 * carrying two boolean flags in its arguments Bundle.
 */
package com.ellerix.card.ui.login_setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellerix.card.R

/**
 * The private constructor leaves the companion factory as the only way to obtain the action.
 */
class LoginSettingFragmentDirections private constructor() {
	private data class ActionNavigationLoginSettingToNavigationLoginComplete(
		val isToolBarShown: Boolean = false,
		val isNavShown: Boolean = false
	) : NavDirections {
		override val actionId: Int = R.id.action_navigation_login_setting_to_navigation_login_complete

		override val arguments: Bundle
			@SuppressWarnings("CAST_NEVER_SUCCEEDS")
			get() {
				// A new Bundle is built on every read of arguments, so changes to one returned
				// Bundle do not affect later reads.
				val result = Bundle()
				result.putBoolean("isToolBarShown", this.isToolBarShown)
				result.putBoolean("isNavShown", this.isNavShown)
				return result
			}
	}

	companion object {
		/**
		 * The return type is the NavDirections interface, which keeps the private data class
		 * hidden from callers.
		 */
		fun actionNavigationLoginSettingToNavigationLoginComplete(isToolBarShown: Boolean =
				false, isNavShown: Boolean = false): NavDirections =
				ActionNavigationLoginSettingToNavigationLoginComplete(isToolBarShown, isNavShown)
	}
}
