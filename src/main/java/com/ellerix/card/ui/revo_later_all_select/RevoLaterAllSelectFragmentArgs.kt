/*
 * Converts this screen's navigation arguments between the data class, an Android Bundle and a
 * SavedStateHandle. The two to- methods write five Boolean display flags and the nested
 * RevoLaterAllSelectArgs under fixed string keys. The two from- methods read the same keys back,
 * give each absent flag the constructor's default, and throw when "args" is missing or null. Every
 * key string and default appears in all four methods, so a rename or a new default must be changed
 * in each of them to keep round trips intact.
 */
package com.ellerix.card.ui.revo_later_all_select

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Only args is required; the flags default to back and support shown and to close, news and nav
 * hidden.
 */
data class RevoLaterAllSelectFragmentArgs(
    val args: RevoLaterAllSelectArgs,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    /**
     * Writes every flag, including those still at their defaults, so fromBundle finds each key and
     * never has to fall back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // RevoLaterAllSelectArgs is annotated with @Parcelize and implements Parcelable, so this
        // branch is taken and the object is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException("${RevoLaterAllSelectArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys, so fromSavedStateHandle can read what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isBackShown", this.isBackShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        // Same type test as in toBundle; the Parcelable branch stores the object as is.
        if (Parcelable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException("${RevoLaterAllSelectArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoLaterAllSelectFragmentArgs {
            // Points the bundle at this app's class loader before anything is read, so a
            // RevoLaterAllSelectArgs unparcelled from a bundle that came through a Parcel can be
            // resolved; without it, reading a custom Parcelable can fail with
            // ClassNotFoundException.
            bundle.classLoader = RevoLaterAllSelectFragmentArgs::class.java.classLoader
            val isCloseShown: Boolean
            // getBoolean returns false for a missing key, so the containsKey check is what lets
            // each absent flag take its own default.
            if (bundle.containsKey("isCloseShown")) {
                isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                isCloseShown = false
            }
            val isBackShown: Boolean
            // Example: a bundle without "isBackShown" yields true here, while a plain getBoolean
            // would have yielded false and hidden the back button.
            if (bundle.containsKey("isBackShown")) {
                isBackShown = bundle.getBoolean("isBackShown")
            } else {
                isBackShown = true
            }
            val isNewsShown: Boolean
            if (bundle.containsKey("isNewsShown")) {
                isNewsShown = bundle.getBoolean("isNewsShown")
            } else {
                isNewsShown = false
            }
            val isSupportShown: Boolean
            if (bundle.containsKey("isSupportShown")) {
                isSupportShown = bundle.getBoolean("isSupportShown")
            } else {
                isSupportShown = true
            }
            val isNavShown: Boolean
            if (bundle.containsKey("isNavShown")) {
                isNavShown = bundle.getBoolean("isNavShown")
            } else {
                isNavShown = false
            }
            // Unlike the flags, args has no default, so a bundle without it is rejected instead of
            // producing a partly built object.
            if (!bundle.containsKey("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java) &&
               !Serializable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
               throw UnsupportedOperationException("${RevoLaterAllSelectArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // get returns an untyped value; the cast below throws ClassCastException if something
            // other than a RevoLaterAllSelectArgs was stored under "args".
            val args = bundle.get("args")
            if (args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            }
            // Arguments are positional and must stay in the constructor's declaration order, since
            // the five flags share the same type and a swap would still compile.
            return RevoLaterAllSelectFragmentArgs(args as RevoLaterAllSelectArgs, isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RevoLaterAllSelectFragmentArgs {
            val isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                // The typed get infers Boolean?, so a stored value of another type fails here with
                // a cast error rather than being treated as false.
                isCloseShown = savedStateHandle["isCloseShown"]
                if (isCloseShown == null) {
                    throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
                }
            } else {
                // Example: an empty handle gives close false, back true, news false, support true
                // and nav false, the same as the constructor's defaults.
                isCloseShown = false
            }
            val isBackShown : Boolean?
            if (savedStateHandle.contains("isBackShown")) {
                isBackShown = savedStateHandle["isBackShown"]
                if (isBackShown == null) {
                    throw IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
                }
            } else {
                isBackShown = true
            }
            val isNewsShown : Boolean?
            if (savedStateHandle.contains("isNewsShown")) {
                isNewsShown = savedStateHandle["isNewsShown"]
                if (isNewsShown == null) {
                    throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
                }
            } else {
                isNewsShown = false
            }
            val isSupportShown : Boolean?
            if (savedStateHandle.contains("isSupportShown")) {
                isSupportShown = savedStateHandle["isSupportShown"]
                if (isSupportShown == null) {
                    throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
                }
            } else {
                isSupportShown = true
            }
            val isNavShown : Boolean?
            if (savedStateHandle.contains("isNavShown")) {
                isNavShown = savedStateHandle["isNavShown"]
                if (isNavShown == null) {
                    throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
                }
            } else {
                isNavShown = false
            }
            if (!savedStateHandle.contains("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java) &&
               !Serializable::class.java.isAssignableFrom(RevoLaterAllSelectArgs::class.java)) {
               throw UnsupportedOperationException("${RevoLaterAllSelectArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Casting to the nullable type lets a stored null reach the explicit check below; a
            // stored value of another type throws ClassCastException instead.
            val args = savedStateHandle["args"] as RevoLaterAllSelectArgs?
            if (args == null) {
                throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
            }
            return RevoLaterAllSelectFragmentArgs(args, isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)
        }
    }
}
