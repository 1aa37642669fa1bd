/*
 * Moves six boolean display flags for the login setting screen through navigation. It writes them
 * into a Bundle or a SavedStateHandle under keys named after the properties, and the companion
 * readers rebuild an equal object from either store. For any missing key the readers fall back to
 * the same defaults as the constructor: isCloseShown and isSupportShown default to true, and the
 * rest to false. The two readers differ in one way: fromSavedStateHandle rejects a key that is
 * present but holds null.
 */
package com.ellerix.card.ui.login_setting

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are repeated as literal fallbacks in fromBundle and fromSavedStateHandle. Change
 * both places together, or an absent key will decode differently from a default-constructed
 * object.
 */
data class LoginSettingFragmentArgs(
	val isToolBarShown: Boolean = false,
	val isCloseShown: Boolean = true,
	val isBackShown: Boolean = false,
	val isNewsShown: Boolean = false,
	val isSupportShown: Boolean = true,
	val isNavShown: Boolean = false
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		// The key strings must match the ones the companion readers look up exactly, or the value
		// is silently replaced by its default on the way back.
		val result = Bundle()
		result.putBoolean("isToolBarShown", this.isToolBarShown)
		result.putBoolean("isCloseShown", this.isCloseShown)
		result.putBoolean("isBackShown", this.isBackShown)
		result.putBoolean("isNewsShown", this.isNewsShown)
		result.putBoolean("isSupportShown", this.isSupportShown)
		result.putBoolean("isNavShown", this.isNavShown)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		// A handle filled here and passed to fromSavedStateHandle round-trips to an equal object,
		// since every key is present and non-null.
		val result = SavedStateHandle()
		result.set("isToolBarShown", this.isToolBarShown)
		result.set("isCloseShown", this.isCloseShown)
		result.set("isBackShown", this.isBackShown)
		result.set("isNewsShown", this.isNewsShown)
		result.set("isSupportShown", this.isSupportShown)
		result.set("isNavShown", this.isNavShown)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): LoginSettingFragmentArgs {
			// This assignment changes the class loader of the caller's bundle, not of a copy.
			bundle.classLoader = LoginSettingFragmentArgs::class.java.classLoader
			val __isToolBarShown : Boolean
			if (bundle.containsKey("isToolBarShown")) {
				__isToolBarShown = bundle.getBoolean("isToolBarShown")
			} else {
				__isToolBarShown = false
			}
			val __isCloseShown : Boolean
			// The containsKey check is needed because getBoolean returns false for an absent key.
			// Without it, an empty bundle would give isCloseShown = false instead of its default
			// true.
			if (bundle.containsKey("isCloseShown")) {
				__isCloseShown = bundle.getBoolean("isCloseShown")
			} else {
				__isCloseShown = true
			}
			val __isBackShown : Boolean
			if (bundle.containsKey("isBackShown")) {
				__isBackShown = bundle.getBoolean("isBackShown")
			} else {
				__isBackShown = false
			}
			val __isNewsShown : Boolean
			if (bundle.containsKey("isNewsShown")) {
				__isNewsShown = bundle.getBoolean("isNewsShown")
			} else {
				__isNewsShown = false
			}
			val __isSupportShown : Boolean
			if (bundle.containsKey("isSupportShown")) {
				__isSupportShown = bundle.getBoolean("isSupportShown")
			} else {
				__isSupportShown = true
			}
			val __isNavShown : Boolean
			if (bundle.containsKey("isNavShown")) {
				__isNavShown = bundle.getBoolean("isNavShown")
			} else {
				__isNavShown = false
			}
			return LoginSettingFragmentArgs(__isToolBarShown, __isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginSettingFragmentArgs {
			val __isToolBarShown : Boolean?
			if (savedStateHandle.contains("isToolBarShown")) {
				// Reading a key that is stored with a null value yields null here, which the next
				// check turns into an exception rather than a default.
				__isToolBarShown = savedStateHandle["isToolBarShown"]
				if (__isToolBarShown == null) {
					throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
				}
			} else {
				// An absent key falls back to the default. An empty handle therefore decodes to
				// the same value as LoginSettingFragmentArgs().
				__isToolBarShown = false
			}
			val __isCloseShown : Boolean?
			if (savedStateHandle.contains("isCloseShown")) {
				__isCloseShown = savedStateHandle["isCloseShown"]
				if (__isCloseShown == null) {
					throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
				}
			} else {
				__isCloseShown = true
			}
			val __isBackShown : Boolean?
			if (savedStateHandle.contains("isBackShown")) {
				__isBackShown = savedStateHandle["isBackShown"]
				if (__isBackShown == null) {
					throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
				}
			} else {
				__isBackShown = false
			}
			val __isNewsShown : Boolean?
			if (savedStateHandle.contains("isNewsShown")) {
				__isNewsShown = savedStateHandle["isNewsShown"]
				if (__isNewsShown == null) {
					throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
				}
			} else {
				__isNewsShown = false
			}
			val __isSupportShown : Boolean?
			if (savedStateHandle.contains("isSupportShown")) {
				__isSupportShown = savedStateHandle["isSupportShown"]
				if (__isSupportShown == null) {
					throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
				}
			} else {
				__isSupportShown = true
			}
			val __isNavShown : Boolean?
			if (savedStateHandle.contains("isNavShown")) {
				__isNavShown = savedStateHandle["isNavShown"]
				if (__isNavShown == null) {
					throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
				}
			} else {
				__isNavShown = false
			}
			// Every nullable local is non-null by this point, because each branch either assigned
			// a literal or threw on null.
			return LoginSettingFragmentArgs(__isToolBarShown, __isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
		}
	}
}
