/*
 * Holds the home dialog's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "serviceType" and "isConfigured". Both readers need both keys
 * and throw IllegalArgumentException when one is missing, so no defaults apply.
 */
package com.ellerix.card.ui.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HomeDialogFragmentArgs(
  public val serviceType: String,
  public val isConfigured: Boolean,
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads, so fromBundle(args.toBundle()) gives an equal
   * data-class instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serviceType", this.serviceType)
    result.putBoolean("isConfigured", this.isConfigured)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serviceType", this.serviceType)
    result.set("isConfigured", this.isConfigured)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomeDialogFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(HomeDialogFragmentArgs::class.java.classLoader)
      val __serviceType : String?
      if (bundle.containsKey("serviceType")) {
        __serviceType = bundle.getString("serviceType")
        if (__serviceType == null) {
          throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue")
      }
      val __isConfigured : Boolean
      if (bundle.containsKey("isConfigured")) {
        // getBoolean never returns null, so only the key's presence is checked.
        __isConfigured = bundle.getBoolean("isConfigured")
      } else {
        throw IllegalArgumentException("Required argument \"isConfigured\" is missing and does not have an android:defaultValue")
      }
      return HomeDialogFragmentArgs(__serviceType, __isConfigured)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeDialogFragmentArgs {
      val __serviceType : String?
      if (savedStateHandle.contains("serviceType")) {
        __serviceType = savedStateHandle["serviceType"]
        if (__serviceType == null) {
          throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serviceType\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, a SavedStateHandle can hold null under a present key, so the
      // Boolean is read as nullable and checked.
      val __isConfigured : Boolean?
      if (savedStateHandle.contains("isConfigured")) {
        __isConfigured = savedStateHandle["isConfigured"]
        if (__isConfigured == null) {
          throw IllegalArgumentException("Argument \"isConfigured\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isConfigured\" is missing and does not have an android:defaultValue")
      }
      return HomeDialogFragmentArgs(__serviceType, __isConfigured)
    }
  }
}
