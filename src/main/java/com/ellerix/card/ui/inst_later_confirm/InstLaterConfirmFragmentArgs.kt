/*
 * Carries the InstLaterConfirm screen's navigation arguments: a required InstPaymentDetailInfo
 * array plus five Boolean visibility flags. toBundle and toSavedStateHandle write each value under
 * a key equal to its property name. fromBundle and fromSavedStateHandle read those same keys back,
 * so the key strings and default values must match on both sides. An absent flag takes the same
 * default as the constructor, while an absent or null list throws IllegalArgumentException.
 */
package com.ellerix.card.ui.inst_later_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellerix.card.data.usage_detail.InstPaymentDetailInfo

data class InstLaterConfirmFragmentArgs(
    val instDetailInfoList: Array<InstPaymentDetailInfo>,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The cast only holds if InstPaymentDetailInfo implements Parcelable at runtime; the
        // Suppress annotation silences the warning without adding any check.
        result.putParcelableArray("instDetailInfoList", this.instDetailInfoList as Array<out Parcelable>)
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
        // The typed array is stored directly under its key, and fromSavedStateHandle reads it back
        // as Array<Parcelable>.
        result.set("instDetailInfoList", this.instDetailInfoList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstLaterConfirmFragmentArgs {
            // The Bundle's class loader must be set before reading, so that unparcelling
            // InstPaymentDetailInfo can resolve the app's own classes.
            bundle.classLoader = InstLaterConfirmFragmentArgs::class.java.classLoader
            // Each flag falls back to its constructor default when its key is absent. For example,
            // an empty Bundle gives isBackShown = true and isCloseShown = false.
            val isCloseShown = if (bundle.containsKey("isCloseShown")) bundle.getBoolean("isCloseShown") else false
            val isBackShown = if (bundle.containsKey("isBackShown")) bundle.getBoolean("isBackShown") else true
            val isNewsShown = if (bundle.containsKey("isNewsShown")) bundle.getBoolean("isNewsShown") else false
            val isSupportShown = if (bundle.containsKey("isSupportShown")) bundle.getBoolean("isSupportShown") else true
            val isNavShown = if (bundle.containsKey("isNavShown")) bundle.getBoolean("isNavShown") else false
            // A missing list is an error rather than a default, because the constructor parameter
            // has no default value.
            if (bundle.containsKey("instDetailInfoList")) {
                // getParcelableArray returns an Array<Parcelable>, which on the JVM cannot be cast
                // to Array<InstPaymentDetailInfo> as a whole. Instead, each element is cast and
                // the result is copied into a new typed array. Any element of another type throws
                // ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val instDetailInfoList = bundle.getParcelableArray("instDetailInfoList")
                    ?.let { parcelables ->
                        parcelables.map { it as InstPaymentDetailInfo }.toTypedArray()
                    } ?: throw IllegalArgumentException("Argument \"instDetailInfoList\" is marked as non-null but was passed a null value.")
                return InstLaterConfirmFragmentArgs(instDetailInfoList, isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)
            } else {
                // This branch is reached only when the key is absent. A key present with a null
                // value is handled above by the elvis throw.
                throw IllegalArgumentException("Required argument \"instDetailInfoList\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstLaterConfirmFragmentArgs {
            val isCloseShown: Boolean
            if (savedStateHandle.contains("isCloseShown")) {
                // A present key holding null throws here, while an absent key uses the default.
                // For example, contains("isCloseShown") with a null value throws, but no key
                // yields false.
                isCloseShown = savedStateHandle.get<Boolean>("isCloseShown") ?: throw java.lang.IllegalArgumentException("Argument \"isCloseShown\" of type boolean does not support null values")
            } else {
                isCloseShown = false
            }
            val isBackShown: Boolean
            if (savedStateHandle.contains("isBackShown")) {
                isBackShown = savedStateHandle.get<Boolean>("isBackShown") ?: throw java.lang.IllegalArgumentException("Argument \"isBackShown\" of type boolean does not support null values")
            } else {
                isBackShown = true
            }
            val isNewsShown: Boolean
            if (savedStateHandle.contains("isNewsShown")) {
                isNewsShown = savedStateHandle.get<Boolean>("isNewsShown") ?: throw java.lang.IllegalArgumentException("Argument \"isNewsShown\" of type boolean does not support null values")
            } else {
                isNewsShown = false
            }
            val isSupportShown: Boolean
            if (savedStateHandle.contains("isSupportShown")) {
                isSupportShown = savedStateHandle.get<Boolean>("isSupportShown") ?: throw java.lang.IllegalArgumentException("Argument \"isSupportShown\" of type boolean does not support null values")
            } else {
                isSupportShown = true
            }
            val isNavShown: Boolean
            if (savedStateHandle.contains("isNavShown")) {
                isNavShown = savedStateHandle.get<Boolean>("isNavShown") ?: throw java.lang.IllegalArgumentException("Argument \"isNavShown\" of type boolean does not support null values")
            } else {
                isNavShown = false
            }
            if (savedStateHandle.contains("instDetailInfoList")) {
                // The generic get is unchecked, so a stored value of another array type surfaces
                // as a ClassCastException. Each element is then cast to InstPaymentDetailInfo and
                // copied into a fresh typed array.
                val instDetailInfoList = savedStateHandle.get<Array<Parcelable>>("instDetailInfoList")
                    ?.map { it as InstPaymentDetailInfo }?.toTypedArray()
                    ?: throw java.lang.IllegalArgumentException("Argument \"instDetailInfoList\" is marked as non-null but was passed a null value")
                return InstLaterConfirmFragmentArgs(instDetailInfoList, isCloseShown, isBackShown, isNewsShown, isSupportShown, isNavShown)
            } else {
                // This mirrors fromBundle: only the list is mandatory, and every flag already has
                // a default by this point.
                throw java.lang.IllegalArgumentException("Required argument \"instDetailInfoList\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
