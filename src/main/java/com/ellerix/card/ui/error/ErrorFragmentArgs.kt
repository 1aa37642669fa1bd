/*
 * Carries the arguments of an error screen, a required ErrorArgs plus five boolean flags, and
 * converts them to and from a Bundle and a SavedStateHandle under the same string keys. toBundle
 * pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. The readers fall
 * back to the constructor's defaults for any missing flag key, but throw when "args" is absent or
 * null. Keys and defaults must stay identical across all four methods, or a value written by one
 * is lost or replaced by a default on the way back.
 */
package com.ellerix.card.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Default flags show the toolbar and support and hide close, news and nav; for example
 * ErrorFragmentArgs(a) yields true, false, false, true, false for the five flags in declaration
 * order.
 */
data class ErrorFragmentArgs(
    val args: ErrorArgs,
    val isToolBarShown:Boolean = true,
    val isCloseShown:Boolean = false,
    val isNewsShown:Boolean = false,
    val isSupportShown:Boolean = true,
    val isNavShown:Boolean = false
) : NavArgs {
    /**
     * Writes every flag, including those still at their defaults, so fromBundle never has to fall
     * back for a bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isToolBarShown", this.isToolBarShown)
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The check tests the declared ErrorArgs class, not the instance, so every call takes the
        // same branch. Parcelable is tried first, so a type implementing both interfaces is stored
        // as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(
                ErrorArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Writes the same keys and follows the same branch order as toBundle, so fromSavedStateHandle
     * can read back a handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isToolBarShown"] = this.isToolBarShown
        result["isCloseShown"] = this.isCloseShown
        result["isNewsShown"] = this.isNewsShown
        result["isSupportShown"] = this.isSupportShown
        result["isNavShown"] = this.isNavShown
        if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
            result["args"] = this.args as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ErrorArgs::class.java)) {
            result["args"] = this.args as Serializable
        } else {
            throw UnsupportedOperationException(
                ErrorArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the parcelled ErrorArgs with this
            // app's classes when it is read below.
            bundle.classLoader = ErrorFragmentArgs::class.java.classLoader
            // Each flag uses its constructor default when its key is absent, so a bundle holding
            // only "args" gives the same result as ErrorFragmentArgs(args).
            val isToolBarShown = if (bundle.containsKey("isToolBarShown")) {
                bundle.getBoolean("isToolBarShown")
            } else {
                true
            }
            val isCloseShown = if (bundle.containsKey("isCloseShown")) {
                bundle.getBoolean("isCloseShown")
            } else {
                false
            }
                val isNewsShown = if (bundle.containsKey("isNewsShown")) {
                        bundle.getBoolean("isNewsShown")
                } else {
                        false
                }
            val isSupportShown = if (bundle.containsKey("isSupportShown")) {
                bundle.getBoolean("isSupportShown")
            } else {
                true
            }
                val isNavShown = if (bundle.containsKey("isNavShown")) {
                        bundle.getBoolean("isNavShown")
                } else {
                        false
                }
            // "args" has no default, so its absence is an error rather than a fallback.
            if (!bundle.containsKey("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            } else {
                var args: ErrorArgs?
                if (Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java) || Serializable::class.java.isAssignableFrom(
                        ErrorArgs::class.java
                    )
                ) {
                    // The nullable cast lets a stored null through to be rejected explicitly,
                    // while a stored value of another type fails the cast itself.
                    args = bundle.get("args") as ErrorArgs?
                    if (args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                    } else {
                        return ErrorFragmentArgs(args,isToolBarShown,isCloseShown,isNewsShown,isSupportShown,isNavShown)
                    }
                } else {
                    throw UnsupportedOperationException(
                        ErrorArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorFragmentArgs {
            // Unlike the bundle reader, a key that is present but holds null throws here rather
            // than falling back to the default.
            val isToolBarShown = if (savedStateHandle.contains("isToolBarShown")) {
                savedStateHandle.get<Boolean>("isToolBarShown") ?: throw IllegalArgumentException("Argument \"isToolBarShown\" of type boolean does not support null values")
            } else {
                true
            }
            val isCloseShown = if (savedStateHandle.contains("isCloseShown")) {
                savedStateHandle.get<Boolean>("isCloseShown")
                    ?: throw IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
            } else {
                false
            }
                val isNewsShown = if (savedStateHandle.contains("isNewsShown")) {
                        savedStateHandle.get<Boolean>("isNewsShown")
                                ?: throw IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
                } else {
                        false
                }

            val isSupportShown = if (savedStateHandle.contains("isSupportShown")) {
                savedStateHandle.get<Boolean>("isSupportShown")
                    ?: throw IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
            } else {
                true
            }

            val isNavShown = if (savedStateHandle.contains("isNavShown")) {
                savedStateHandle.get<Boolean>("isNavShown")
                    ?: throw IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
            } else {
                false
            }

            if (!savedStateHandle.contains("args")) {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            } else {
                val args: ErrorArgs?
                if (!Parcelable::class.java.isAssignableFrom(ErrorArgs::class.java) && !Serializable::class.java.isAssignableFrom(
                        ErrorArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ErrorArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The stored value is read as ErrorArgs? and a null one throws, so the
                    // returned object never holds a null args.
                    args = savedStateHandle["args"]
                    if (args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                    } else {
                        return ErrorFragmentArgs(args,isToolBarShown,isCloseShown,isNewsShown,isSupportShown,isNavShown)
                    }
                }
            }
        }
    }
}
