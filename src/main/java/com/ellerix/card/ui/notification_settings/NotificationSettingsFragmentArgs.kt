/*
 * Holds four boolean display flags for the notification settings screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers always store all four flags under keys
 * equal to the property names. The two readers look up those same keys, so a write followed by a
 * read gives back the same values. When a key is absent, a reader falls back to the constructor
 * default. An empty source therefore gives close and support shown, and news and nav hidden.
 */
package com.ellerix.card.ui.notification_settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationSettingsFragmentArgs(val isCloseShown:Boolean = true,
                                            val isNewsShown: Boolean = false,
                                            val isSupportShown: Boolean = true,
                                            val isNavShown: Boolean = false) : NavArgs {
  /**
   * Every flag is written, including ones still at their default, so fromBundle never needs its
   * fallback for a Bundle built here.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCloseShown", this.isCloseShown)
    result.putBoolean("isNewsShown", this.isNewsShown)
    result.putBoolean("isSupportShown", this.isSupportShown)
    result.putBoolean("isNavShown", this.isNavShown)
    return result
  }

  /**
   * Uses the same key strings as toBundle so fromSavedStateHandle can read the result back;
   * renaming a key in one place alone would make the readers silently fall back to defaults.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isCloseShown", this.isCloseShown)
    result.set("isNewsShown", this.isNewsShown)
    result.set("isSupportShown", this.isSupportShown)
    result.set("isNavShown", this.isNavShown)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationSettingsFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = NotificationSettingsFragmentArgs::class.java.classLoader
      val __isCloseShown : Boolean
      // Key presence decides the value, not its content; for example an empty Bundle yields
      // NotificationSettingsFragmentArgs(true, false, true, false).
      if (bundle.containsKey("isCloseShown")) {
        __isCloseShown = bundle.getBoolean("isCloseShown")
      } else {
        __isCloseShown = true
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

      // Arguments are passed by position in constructor order: close, news, support, nav.
      return NotificationSettingsFragmentArgs(__isCloseShown, __isNewsShown, __isSupportShown,
          __isNavShown)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotificationSettingsFragmentArgs {
      // Declared nullable so a key that is present but holds null can be detected and rejected,
      // rather than being treated as absent.
      val __isCloseShown : Boolean?
      if (savedStateHandle.contains("isCloseShown")) {
        __isCloseShown = savedStateHandle["isCloseShown"]
        if (__isCloseShown == null) {
          // A present key with a null value throws instead of using the default, so null is never
          // mapped to true or false.
          throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
        }
      } else {
        __isCloseShown = true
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

      // Smart casts after the null checks let the nullable locals be passed as plain Booleans.
      return NotificationSettingsFragmentArgs(__isCloseShown, __isNewsShown, __isSupportShown,
          __isNavShown)
    }
  }
}
