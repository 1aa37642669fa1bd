/*
 * Carries five boolean visibility flags for a screen as navigation arguments and converts them to
 * and from a Bundle or a SavedStateHandle. Both writers store every flag under the same five
 * string keys, and both readers look each key up, falling back to the constructor defaults when it
 * is absent: false for close, news and nav, true for back and support. So toBundle followed by
 * fromBundle gives back an equal instance. Only the SavedStateHandle reader rejects a key that is
 * present but holds null.
 */
package com.ellerix.card.ui.revo_before_select

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * These defaults are repeated as literals in both fromBundle and fromSavedStateHandle, so changing
 * a default means changing it in all three places.
 */
data class RevoBeforeSelectFragmentArgs(
  val isCloseShown: Boolean = false,
  val isBackShown: Boolean = true,
  val isNewsShown: Boolean = false,
  val isSupportShown: Boolean = true,
  val isNavShown: Boolean = false,
) : NavArgs {
  /**
   * Every flag is written, defaults included, so a reader never needs its fallback for a bundle
   * made here. For example, isBackShown=false is stored and read back as false, not as the default
   * true.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCloseShown", this.isCloseShown)
    result.putBoolean("isBackShown", this.isBackShown)
    result.putBoolean("isNewsShown", this.isNewsShown)
    result.putBoolean("isSupportShown", this.isSupportShown)
    result.putBoolean("isNavShown", this.isNavShown)
    return result
  }

  /**
   * Uses the same key spellings as toBundle, which both readers depend on.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isCloseShown", this.isCloseShown)
    result.set("isBackShown", this.isBackShown)
    result.set("isNewsShown", this.isNewsShown)
    result.set("isSupportShown", this.isSupportShown)
    result.set("isNavShown", this.isNavShown)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RevoBeforeSelectFragmentArgs {
      bundle.setClassLoader(RevoBeforeSelectFragmentArgs::class.java.getClassLoader())
      val __isCloseShown : Boolean
      if (bundle.containsKey("isCloseShown")) {
        __isCloseShown = bundle.getBoolean("isCloseShown")
      } else {
        __isCloseShown = false
      }
      val __isBackShown : Boolean
      // The containsKey check is what makes the default true here, because getBoolean returns
      // false for a missing key.
      if (bundle.containsKey("isBackShown")) {
        __isBackShown = bundle.getBoolean("isBackShown")
      } else {
        __isBackShown = true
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
      // Arguments are positional, so their order must match the constructor's parameter order.
      return RevoBeforeSelectFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
    }

    /**
     * A missing key falls back to its default, but a key mapped to null throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RevoBeforeSelectFragmentArgs {
      val __isCloseShown : Boolean?
      if (savedStateHandle.contains("isCloseShown")) {
        __isCloseShown = savedStateHandle["isCloseShown"]
        if (__isCloseShown == null) {
          throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
        }
      } else {
        __isCloseShown = false
      }
      val __isBackShown : Boolean?
      if (savedStateHandle.contains("isBackShown")) {
        __isBackShown = savedStateHandle["isBackShown"]
        if (__isBackShown == null) {
          throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
        }
      } else {
        __isBackShown = true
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
      // Each local is smart-cast to non-null here, since every null branch above has already
      // thrown.
      return RevoBeforeSelectFragmentArgs(__isCloseShown, __isBackShown, __isNewsShown,
          __isSupportShown, __isNavShown)
    }
  }
}
