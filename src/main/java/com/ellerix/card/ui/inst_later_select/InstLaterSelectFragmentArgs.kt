/*
 * Converts the screen's launch data to and from a Bundle or a SavedStateHandle. Both writers store
 * the five Boolean flags under their own property names and the InstLaterSelectArgs object under
 * "args". Both readers look up the same keys, fall back to fixed defaults for absent flags, and
 * throw when "args" is absent or null. The key strings and defaults must stay identical across the
 * constructor and all four methods, or a round trip will not give back an equal object.
 */
package com.ellerix.card.ui.inst_later_select

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Constructor defaults mirror the readers' fallbacks: a Bundle holding only "args" decodes to
 * close false, back true, news false, support true and nav true, which is the same as calling this
 * constructor with args alone.
 */
data class InstLaterSelectFragmentArgs(
  val args: InstLaterSelectArgs,
  val isCloseShown: Boolean = false,
  val isBackShown: Boolean = true,
  val isNewsShown: Boolean = false,
  val isSupportShown: Boolean = true,
  val isNavShown: Boolean = false
) : NavArgs {
  /**
   * The suppression covers the Serializable cast below, which the compiler flags because
   * InstLaterSelectArgs does not implement Serializable; the runtime check means that branch is
   * not reached.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isCloseShown", this.isCloseShown)
    result.putBoolean("isBackShown", this.isBackShown)
    result.putBoolean("isNewsShown", this.isNewsShown)
    result.putBoolean("isSupportShown", this.isSupportShown)
    result.putBoolean("isNavShown", this.isNavShown)
    // Parcelable is tested first, so InstLaterSelectArgs, which is Parcelable, is stored with
    // putParcelable; a type implementing both interfaces would also take this branch.
    if (Parcelable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      // Reached only if InstLaterSelectArgs implements neither interface, so the failure surfaces
      // when the Bundle is built rather than when it is read.
      throw UnsupportedOperationException(InstLaterSelectArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Same keys and branch order as toBundle, so fromSavedStateHandle can read what this writes.
    val result = SavedStateHandle()
    result.set("isCloseShown", this.isCloseShown)
    result.set("isBackShown", this.isBackShown)
    result.set("isNewsShown", this.isNewsShown)
    result.set("isSupportShown", this.isSupportShown)
    result.set("isNavShown", this.isNavShown)
    if (Parcelable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
      result.set("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
      result.set("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(InstLaterSelectArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstLaterSelectFragmentArgs {
      // The class loader is set before any read so that unparcelling "args" can resolve
      // InstLaterSelectArgs and the PaymentStatement it may hold.
      bundle.setClassLoader(InstLaterSelectFragmentArgs::class.java.getClassLoader())
      val __args : InstLaterSelectArgs
      val __isCloseShown : Boolean
      // getBoolean would return false for a missing key, so containsKey is needed to tell absence
      // apart and apply the true default for keys like isBackShown.
      if (bundle.containsKey("isCloseShown")) {
        __isCloseShown = bundle.getBoolean("isCloseShown")
      } else {
        __isCloseShown = false
      }
      val __isBackShown : Boolean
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
      // Unlike the flags, "args" has no default: a missing key throws IllegalArgumentException
      // instead of building an object.
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
          // The cast is to a nullable type, so a stored null passes it and is rejected on the next
          // check; a value of another type would throw ClassCastException here.
          val parcelableArgs = bundle.get("args") as InstLaterSelectArgs?
          if (parcelableArgs == null) {
            throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
          }
          __args = parcelableArgs
        } else {
          throw UnsupportedOperationException(InstLaterSelectArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return InstLaterSelectFragmentArgs(__args, __isCloseShown, __isBackShown, __isNewsShown,
          __isSupportShown, __isNavShown)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstLaterSelectFragmentArgs {
      // Flags are read as nullable Booleans because SavedStateHandle returns untyped values, so a
      // key that is present but holds null must be caught explicitly.
      val __args : InstLaterSelectArgs?
      val __isCloseShown : Boolean?
      if (savedStateHandle.contains("isCloseShown")) {
        __isCloseShown = savedStateHandle["isCloseShown"]
        // Unlike fromBundle, a flag key that exists with a null value throws instead of falling
        // back to its default.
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
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(InstLaterSelectArgs::class.java)) {
          // The target type is inferred from the declared type of __args, and no class loader
          // setup is done here, unlike fromBundle.
          __args = savedStateHandle["args"]
          if (__args == null) {
            throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(InstLaterSelectArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      // After the null checks above, every nullable local is smart-cast to non-null, so the
      // constructor receives plain values.
      return InstLaterSelectFragmentArgs(__args, __isCloseShown, __isBackShown, __isNewsShown,
          __isSupportShown, __isNavShown)
    }
  }
}
