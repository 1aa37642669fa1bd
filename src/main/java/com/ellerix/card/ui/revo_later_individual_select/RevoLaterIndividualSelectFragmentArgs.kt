/*
 * Converts this screen's navigation arguments between the data class, an Android Bundle and a
 * SavedStateHandle. Five Boolean display flags are stored under keys equal to their property
 * names. The required args value goes under "args" as a Parcelable or a Serializable, depending on
 * which interface RevoLaterIndividualSelectArgs implements. The from* factories fall back to the
 * same defaults as the constructor when a flag key is absent, so key names and defaults have to
 * stay identical across all four conversion methods.
 */
package com.ellerix.card.ui.revo_later_individual_select

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * 個別選択画面の遷移引数
 * 引数
 * [args] 画面情報
 */
data class RevoLaterIndividualSelectFragmentArgs(
    val args: RevoLaterIndividualSelectArgs, // 表示情報
    val isCloseShown: Boolean = false, // 閉じるボタン表示
    val isBackShown: Boolean = true,  // 戻るボタン表示
    val isNewsShown: Boolean = false, // お知らせ表示
    val isSupportShown: Boolean = true, // サポートボタン表示
    val isNavShown: Boolean = false, // ナビゲーション表示
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The check is on the declared class, not the runtime value, so it picks the same branch
        // on every call.
        if (Parcelable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            // Reached only if the args type implements neither interface; the Bundle is never
            // returned in that case.
            throw UnsupportedOperationException(RevoLaterIndividualSelectArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isBackShown", this.isBackShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        // Parcelable is again preferred over Serializable, keeping the stored form consistent with
        // the Bundle path.
        if (Parcelable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(RevoLaterIndividualSelectArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle; only "args" is required, and any missing flag
         * takes its constructor default.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): RevoLaterIndividualSelectFragmentArgs {
            // The Bundle needs this class loader to instantiate app-defined Parcelable or
            // Serializable classes when "args" is read; without it, reading custom classes can
            // fail.
            bundle.classLoader = RevoLaterIndividualSelectFragmentArgs::class.java.classLoader
            val __isCloseShown : Boolean
            if (bundle.containsKey("isCloseShown")) {
                // getBoolean returns false when the key maps to a non-boolean value, so a wrongly
                // typed entry reads as false instead of failing.
                __isCloseShown = bundle.getBoolean("isCloseShown")
            } else {
                // Example: a Bundle holding only "args" yields isCloseShown=false,
                // isBackShown=true, isNewsShown=false, isSupportShown=true and isNavShown=false,
                // matching the constructor.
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
            val __args : RevoLaterIndividualSelectArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
                    // bundle.get is deprecated, hence the DEPRECATION suppression; a value of an
                    // unrelated type under "args" makes this cast throw ClassCastException.
                    __args = bundle.get("args") as RevoLaterIndividualSelectArgs?
                } else {
                    throw UnsupportedOperationException(RevoLaterIndividualSelectArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, so the constructor always receives a
                // non-null args.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                // args has no default, so a Bundle without it can never produce an instance.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return RevoLaterIndividualSelectFragmentArgs(__args, __isCloseShown, __isBackShown,
                    __isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RevoLaterIndividualSelectFragmentArgs {
            // Nullable so that an explicit null can be detected; the same pattern repeats for
            // every flag below.
            val __isCloseShown : Boolean?
            if (savedStateHandle.contains("isCloseShown")) {
                __isCloseShown = savedStateHandle["isCloseShown"]
                // Unlike the Bundle path, which reads a missing value as false, a present-but-null
                // flag here throws instead of using the default.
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
            val __args : RevoLaterIndividualSelectArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(RevoLaterIndividualSelectArgs::class.java)) {
                    // The typed get casts to the expected type; a stored value of another type
                    // fails when it is used as RevoLaterIndividualSelectArgs.
                    __args = savedStateHandle["args"]
                } else {
                    throw UnsupportedOperationException(RevoLaterIndividualSelectArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                // A handle without "args" is rejected even when every flag is present.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return RevoLaterIndividualSelectFragmentArgs(__args, __isCloseShown, __isBackShown,
                    __isNewsShown, __isSupportShown, __isNavShown)
        }
    }
}
