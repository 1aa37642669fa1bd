/*
 * Converts the tutorial fragment's arguments (a required TutorialArgs plus two boolean flags) to
 * and from a Bundle and a SavedStateHandle under the same three keys. The writers store the flags
 * directly, and store args as Parcelable if TutorialArgs implements it, else as Serializable, else
 * they throw. The readers default a missing flag to false and throw IllegalArgumentException when
 * "args" is absent or null. A toBundle result passed to fromBundle gives back an equal data class.
 */
package com.ellerix.card.ui.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TutorialFragmentArgs(
  val args: TutorialArgs,
  val isToolBarShown: Boolean = false,
  val isNavShown: Boolean = false
) : NavArgs {
  /**
   * Parcelable is tested before Serializable, so a type implementing both is stored with
   * putParcelable. The test is on the class, not the instance, so every call takes the same
   * branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isToolBarShown", this.isToolBarShown)
    result.putBoolean("isNavShown", this.isNavShown)
    if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(TutorialArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isToolBarShown", this.isToolBarShown)
    result.set("isNavShown", this.isNavShown)
    if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(TutorialArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
      // Setting the class loader lets a Parcelable args be rebuilt from this app's classes when it
      // is read below.
      bundle.setClassLoader(TutorialFragmentArgs::class.java.classLoader)
      val __isToolBarShown : Boolean
      // An absent flag becomes false, matching the constructor default. For example, a bundle
      // holding only "args" yields (args, false, false).
      if (bundle.containsKey("isToolBarShown")) {
        __isToolBarShown = bundle.getBoolean("isToolBarShown")
      } else {
        __isToolBarShown = false
      }
      val __isNavShown : Boolean
      if (bundle.containsKey("isNavShown")) {
        __isNavShown = bundle.getBoolean("isNavShown")
      } else {
        __isNavShown = false
      }
      // Presence is checked before the value is read, so an absent key and a key stored with null
      // give different messages.
      if (!bundle.containsKey("args")) {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      val __args : TutorialArgs?
      if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java) ||
          Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
        // The deprecated untyped get is why DEPRECATION is suppressed. A stored value of another
        // type fails this cast with ClassCastException.
        __args = bundle.get("args") as TutorialArgs?
      } else {
        throw UnsupportedOperationException(TutorialArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__args == null) {
        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
      }
      return TutorialFragmentArgs(__args, __isToolBarShown, __isNavShown)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorialFragmentArgs {
      // A SavedStateHandle can hold null under a present key. So a present-but-null flag throws
      // instead of falling back to false, unlike the Bundle path.
      val __isToolBarShown : Boolean?
      if (savedStateHandle.contains("isToolBarShown")) {
        __isToolBarShown = savedStateHandle["isToolBarShown"]
        if (__isToolBarShown == null) {
          throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
        }
      } else {
        __isToolBarShown = false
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
      // As in fromBundle, "args" has no default, so a handle without this key is rejected before
      // any value is read.
      if (!savedStateHandle.contains("args")) {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      val __args : TutorialArgs?
      if (Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java) ||
          Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)) {
        __args = savedStateHandle["args"]
      } else {
        throw UnsupportedOperationException(TutorialArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__args == null) {
        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
      }
      return TutorialFragmentArgs(__args, __isToolBarShown, __isNavShown)
    }
  }
}
