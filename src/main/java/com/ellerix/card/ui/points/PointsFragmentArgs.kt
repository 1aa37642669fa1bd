/*
 * Holds six boolean display flags for the points screen and converts them to and from a Bundle or
 * a SavedStateHandle, using the same string keys in both directions. Writing an instance out and
 * reading it back gives an equal instance. On read, any absent key falls back to the constructor
 * default: toolbar, support and nav are on, while close, management number and news are off. The
 * SavedStateHandle reader throws on a key that is present but null, while the Bundle reader takes
 * getBoolean as it is.
 */
package com.ellerix.card.ui.points

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The defaults here must match the fallbacks in both from-methods, otherwise an absent key and a
 * default-constructed instance would disagree.
 */
data class PointsFragmentArgs(
  val isToolBarShown: Boolean = true,
  val isCloseShown: Boolean = false,
  val isManagementNumberShown: Boolean = false,
  val isNewsShown: Boolean = false,
  val isSupportShown: Boolean = true,
  val isNavShown: Boolean = true
) : NavArgs {
  /**
   * Every flag is written, defaults included, so a bundle made here never relies on the fallbacks
   * in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isToolBarShown", this.isToolBarShown)
    result.putBoolean("isCloseShown", this.isCloseShown)
    result.putBoolean("isManagementNumberShown", this.isManagementNumberShown)
    result.putBoolean("isNewsShown", this.isNewsShown)
    result.putBoolean("isSupportShown", this.isSupportShown)
    result.putBoolean("isNavShown", this.isNavShown)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isToolBarShown", this.isToolBarShown)
    result.set("isCloseShown", this.isCloseShown)
    result.set("isManagementNumberShown", this.isManagementNumberShown)
    result.set("isNewsShown", this.isNewsShown)
    result.set("isSupportShown", this.isSupportShown)
    result.set("isNavShown", this.isNavShown)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PointsFragmentArgs {
      // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
      bundle.setClassLoader(PointsFragmentArgs::class.java.classLoader)
      val __isToolBarShown : Boolean
      // The containsKey check is needed because getBoolean returns false for a missing key, which
      // would be wrong for flags that default to true: an empty bundle gives isToolBarShown true,
      // not false.
      if (bundle.containsKey("isToolBarShown")) {
        __isToolBarShown = bundle.getBoolean("isToolBarShown")
      } else {
        __isToolBarShown = true
      }
      val __isCloseShown : Boolean
      if (bundle.containsKey("isCloseShown")) {
        __isCloseShown = bundle.getBoolean("isCloseShown")
      } else {
        __isCloseShown = false
      }
      val __isManagementNumberShown : Boolean
      if (bundle.containsKey("isManagementNumberShown")) {
        __isManagementNumberShown = bundle.getBoolean("isManagementNumberShown")
      } else {
        __isManagementNumberShown = false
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
        __isNavShown = true
      }
      // Arguments are passed by position, so their order must follow the constructor's parameter
      // order.
      return PointsFragmentArgs(__isToolBarShown, __isCloseShown, __isManagementNumberShown,
          __isNewsShown, __isSupportShown, __isNavShown)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PointsFragmentArgs {
      val __isToolBarShown : Boolean?
      if (savedStateHandle.contains("isToolBarShown")) {
        __isToolBarShown = savedStateHandle["isToolBarShown"]
        // A handle holding "isToolBarShown" mapped to null throws here rather than falling back to
        // true.
        if (__isToolBarShown == null) {
          throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
        }
      } else {
        __isToolBarShown = true
      }
      val __isCloseShown : Boolean?
      if (savedStateHandle.contains("isCloseShown")) {
        __isCloseShown = savedStateHandle["isCloseShown"]
        if (__isCloseShown == null) {
          throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
        }
      } else {
        __isCloseShown = false
      }
      val __isManagementNumberShown : Boolean?
      if (savedStateHandle.contains("isManagementNumberShown")) {
        __isManagementNumberShown = savedStateHandle["isManagementNumberShown"]
        if (__isManagementNumberShown == null) {
          throw IllegalArgumentException("Argument \"isManagementNumberShown\" of type boolean does not support null values")
        }
      } else {
        __isManagementNumberShown = false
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
        __isNavShown = true
      }
      // Each local has passed its null check or received a default, so smart casts let the
      // nullable locals fill the non-null Boolean parameters.
      return PointsFragmentArgs(__isToolBarShown, __isCloseShown, __isManagementNumberShown,
          __isNewsShown, __isSupportShown, __isNavShown)
    }
  }
}
