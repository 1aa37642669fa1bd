/*
 * Carries the values one navigation destination needs: four required values (a billing year-month
 * string, two Long amounts and a response-time string) and five Boolean display flags. An instance
 * is written into a Bundle or a SavedStateHandle, and the companion rebuilds it from either one.
 * Both directions use the same nine string keys, each equal to its property name. If a key is
 * renamed on only one side, the reader either throws or silently falls back to a flag default.
 * Both readers apply the constructor's flag defaults to absent keys and throw
 * IllegalArgumentException when a required value is absent or null.
 */
package com.ellerix.card.ui.revo_later_all_confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The required values come first so positional construction can omit the flags. The flag defaults
 * are close false, back true, news false, support true and nav false. Both companion readers
 * repeat these literally, so changing one here means changing all three places.
 */
data class RevoLaterAllConfirmFragmentArgs(
    val billingYearMonth: String,
    val billingAmount: Long,
    val excessAmount: Long,
    val responseReceivedTime: String,
    val isCloseShown: Boolean = false,
    val isBackShown: Boolean = true,
    val isNewsShown: Boolean = false,
    val isSupportShown: Boolean = true,
    val isNavShown: Boolean =  false
 ) : NavArgs {
    /**
     * Writes all nine keys unconditionally, so a Bundle produced here always passes fromBundle's
     * required-key checks. Because the Strings are non-null by type, a round trip yields an equal
     * data-class instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCloseShown", this.isCloseShown)
        result.putBoolean("isBackShown", this.isBackShown)
        result.putBoolean("isNewsShown", this.isNewsShown)
        result.putBoolean("isSupportShown", this.isSupportShown)
        result.putBoolean("isNavShown", this.isNavShown)

        // The typed setters must match the getters in fromBundle. Bundle.getLong on a key holding
        // a different type returns 0L rather than the stored value.
        result.putString("billingYearMonth", this.billingYearMonth)
        result.putLong("billingAmount", this.billingAmount)
        result.putLong("excessAmount", this.excessAmount)
        result.putString("responseReceivedTime", this.responseReceivedTime)

        return result
    }

    /**
     * Mirrors toBundle with the same keys, but the values are stored boxed. This is why
     * fromSavedStateHandle reads them into nullable types and checks each for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCloseShown", this.isCloseShown)
        result.set("isBackShown", this.isBackShown)
        result.set("isNewsShown", this.isNewsShown)
        result.set("isSupportShown", this.isSupportShown)
        result.set("isNavShown", this.isNavShown)

        result.set("billingYearMonth", this.billingYearMonth)
        result.set("billingAmount", this.billingAmount)
        result.set("excessAmount", this.excessAmount)
        result.set("responseReceivedTime", this.responseReceivedTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RevoLaterAllConfirmFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels its contents, before any value is
            // read below.
            bundle.classLoader = RevoLaterAllConfirmFragmentArgs::class.java.classLoader
            val __isCloseShown : Boolean
            // The containsKey guard matters because getBoolean returns false for a missing key.
            // Without it, an empty Bundle would give isBackShown and isSupportShown false instead
            // of their true defaults.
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

            // A missing key and a key mapped to null are rejected separately, each with its own
            // message. Either case aborts construction before any later key is examined.
            if (!bundle.containsKey("billingYearMonth")) {
                throw IllegalArgumentException("Required argument \"billingYearMonth\" is missing and does not have an android:defaultValue")
            }
            val __billingYearMonth = bundle.getString("billingYearMonth")
            if (__billingYearMonth == null)  {
                throw IllegalArgumentException("Argument \"billingYearMonth\" is marked as non-null but was passed a null value.")
            }

            // getLong returns 0L for an absent key, which cannot be told apart from a real zero
            // amount. Presence is therefore checked first. No null check follows because the
            // result is a primitive.
            if (!bundle.containsKey("billingAmount")) {
                throw IllegalArgumentException("Required argument \"billingAmount\" is missing and does not have an android:defaultValue")
            }
            val __billingAmount = bundle.getLong("billingAmount")

            if (!bundle.containsKey("excessAmount")) {
                throw IllegalArgumentException("Required argument \"excessAmount\" is missing and does not have an android:defaultValue")
            }
            val __excessAmount = bundle.getLong("excessAmount")

            if (!bundle.containsKey("responseReceivedTime")) {
                throw IllegalArgumentException("Required argument \"responseReceivedTime\" is missing and does not have an android:defaultValue")
            }
            val __responseReceivedTime = bundle.getString("responseReceivedTime")
            if (__responseReceivedTime == null)  {
                throw IllegalArgumentException("Argument \"responseReceivedTime\" is marked as non-null but was passed a null value.")
            }

            // The arguments are positional, so their order must track the constructor's parameter
            // order: the strings and amounts first, then the five flags in declaration order.
            return RevoLaterAllConfirmFragmentArgs(__billingYearMonth, __billingAmount, __excessAmount, __responseReceivedTime, __isCloseShown, __isBackShown, __isNewsShown, __isSupportShown, __isNavShown)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RevoLaterAllConfirmFragmentArgs {
            // Unlike the Bundle path, a flag key that is present but mapped to null throws instead
            // of taking the default. For example, "isBackShown" mapped to null fails, while a
            // handle without that key yields true.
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

            // The required keys follow the same pattern as fromBundle: absence throws first, then
            // a null value throws with a different message.
            if (!savedStateHandle.contains("billingYearMonth")) {
                throw IllegalArgumentException("Required argument \"billingYearMonth\" is missing and does not have an android:defaultValue")
            }
            val __billingYearMonth : String?  = savedStateHandle["billingYearMonth"]
            if (__billingYearMonth == null) {
                throw IllegalArgumentException("Argument \"billingYearMonth\" is marked as non-null but was passed a null value")
            }

            if (!savedStateHandle.contains("billingAmount")) {
                throw IllegalArgumentException("Required argument \"billingAmount\" is missing and does not have an android:defaultValue")
            }
            // The amount is read boxed, so null is possible here, unlike Bundle.getLong. A null
            // amount is rejected rather than treated as zero.
            val __billingAmount : Long?  = savedStateHandle["billingAmount"]
            if (__billingAmount == null) {
                throw IllegalArgumentException("Argument \"billingAmount\" of type long does not support null values")
            }

            if (!savedStateHandle.contains("excessAmount")) {
                throw IllegalArgumentException("Required argument \"excessAmount\" is missing and does not have an android:defaultValue")
            }
            val __excessAmount : Long?  = savedStateHandle["excessAmount"]
            if (__excessAmount == null) {
                throw IllegalArgumentException("Argument \"excessAmount\" of type long does not support null values")
            }

            if (!savedStateHandle.contains("responseReceivedTime")) {
                throw IllegalArgumentException("Required argument \"responseReceivedTime\" is missing and does not have an android:defaultValue")
            }
            // This is the last required value. Only after all four required values pass their
            // checks is an instance created.
            val __responseReceivedTime : String?  = savedStateHandle["responseReceivedTime"]
            if (__responseReceivedTime == null) {
                throw IllegalArgumentException("Argument \"responseReceivedTime\" is marked as non-null but was passed a null value")
            }

            // Named arguments make the order irrelevant here, unlike the positional call in
            // fromBundle. Given the same stored values, both readers still produce equal
            // instances.
            return RevoLaterAllConfirmFragmentArgs(billingYearMonth = __billingYearMonth,
                                                   billingAmount = __billingAmount,
                                                   excessAmount = __excessAmount, responseReceivedTime = __responseReceivedTime, isCloseShown = __isCloseShown, isBackShown = __isBackShown, isNewsShown = __isNewsShown, isSupportShown = __isSupportShown, isNavShown = __isNavShown)
        }
    }
}
