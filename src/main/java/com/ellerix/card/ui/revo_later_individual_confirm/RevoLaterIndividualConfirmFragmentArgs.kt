/*
 * Carries the navigation arguments of the individual confirm screen: a required array of payment
 * detail entries plus five visibility flags with defaults. toBundle and toSavedStateHandle write
 * each field under a fixed string key. fromBundle and fromSavedStateHandle read the fields back
 * under the same keys, so a round trip yields equal flags and an array with the same elements.
 * Readers fill an absent flag with the constructor's default but reject an absent or null list
 * with IllegalArgumentException. The keys and defaults are repeated in all four methods, so a
 * change to one must be made in each.
 */
package com.ellerix.card.ui.revo_later_individual_confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo

/**
 * As a data class with an Array field, equals and hashCode compare the array by reference, so two
 * instances holding separately built arrays with the same entries are not equal.
 */
data class RevoLaterIndividualConfirmFragmentArgs(
    val paymentDetailInfoList: Array<UsageDetailPaymentDetailInfo>,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean = false
) : NavArgs {
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)
        // The element type is not recorded in the bundle, so fromBundle has to rebuild the typed
        // array by casting each element.
        result.putParcelableArray("paymentDetailInfoList", this.paymentDetailInfoList as
                Array<Parcelable>)
        return result
    }
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isBackShown", this.isBackShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)
        // The typed array is stored as is, and fromSavedStateHandle reads it back as
        // Array<Parcelable> before casting each element.
        result.set("paymentDetailInfoList", this.paymentDetailInfoList)
        return result
    }
    
    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): RevoLaterIndividualConfirmFragmentArgs {
            // Pointing the bundle at this class's loader lets the app's Parcelable entries be
            // unparcelled when the array is read below.
            bundle.setClassLoader(RevoLaterIndividualConfirmFragmentArgs::class.java.classLoader)
            val __isCloseShown : Boolean
            // A present key yields its stored value, and an absent key falls back to the same
            // default the constructor declares, here false.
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
            // The list has no default, so an absent key fails here, before any cast is attempted.
            if (!bundle.containsKey("paymentDetailInfoList")) {
                throw IllegalArgumentException("Required argument \"paymentDetailInfoList\" is missing and does not have an android:defaultValue")
            }
            // Each Parcelable is cast to UsageDetailPaymentDetailInfo, and an element of another
            // type throws ClassCastException; an array of 0 entries passes and gives an empty list
            // argument.
            val __paymentDetailInfoList : Array<UsageDetailPaymentDetailInfo>? =
                    bundle.getParcelableArray("paymentDetailInfoList")?.map{ it as
                    UsageDetailPaymentDetailInfo }?.toTypedArray()
            // Reached when the key is present but holds null or a value that is not a Parcelable
            // array, since getParcelableArray then returns null.
            if (__paymentDetailInfoList == null) {
                throw IllegalArgumentException("Argument \"paymentDetailInfoList\" is marked as non-null but was passed a null value.")
            }
            // The positional order matches the constructor: list first, then the five flags.
            return RevoLaterIndividualConfirmFragmentArgs(__paymentDetailInfoList, __isCloseShown,
                    __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
        }
        
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RevoLaterIndividualConfirmFragmentArgs {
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
            // The same required-list rule as fromBundle, checked against the handle's keys.
            if (!savedStateHandle.contains("paymentDetailInfoList")) {
                throw IllegalArgumentException("Required argument \"paymentDetailInfoList\" is missing and does not have an android:defaultValue")
            }
            // Reads the stored value as Array<Parcelable>? and casts each element to rebuild the
            // typed array; a null value leads to the exception below.
            val __paymentDetailInfoList : Array<UsageDetailPaymentDetailInfo>? =
                    savedStateHandle.get<Array<Parcelable>?>("paymentDetailInfoList")?.map{ it as
                    UsageDetailPaymentDetailInfo }?.toTypedArray()
            if (__paymentDetailInfoList == null) {
                throw IllegalArgumentException("Argument \"paymentDetailInfoList\" is marked as non-null but was passed a null value")
            }
            // The !! assertions cannot fail here because each flag was either read and
            // null-checked or given its default above.
            return RevoLaterIndividualConfirmFragmentArgs(__paymentDetailInfoList, __isCloseShown!!,
                    __isBackShown!!, __isNewsShown!!, __isSupportShown!!, __isNavShown!!)
        }
    }
    
}
