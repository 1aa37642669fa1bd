/*
 * The card from before a change, with every field nullable. isVisa and isGoldCard compare raw
 * strings with enum values, as AfterChangeCardInfo does. isNullOrEmpty treats empty strings the
 * same as missing ones, so it is true only when no field holds any text.
 */
package com.ellerix.card.data.customer

import com.ellerix.card.util.CardBrandType
import com.ellerix.card.util.RegularGold
import com.squareup.moshi.Json

/**
 * 切替前のカード. Every field may be absent when there was no card change.
 */
data class BeforeChangingCardInfo(
    @Json(name = "before_change_visa_mastercard") val beforeChangeVisaMastercard: String?,
    @Json(name = "before_change_regular_gold") val beforeChangeRegularGold: String?,
    @Json(name = "before_change_card_number") val beforeChangeCardNumber: String?
) {
    /**
     * Same test as AfterChangeCardInfo.isVisa, but the value passed to getFromValue may be null.
     */
    val isVisa: Boolean
        get() = CardBrandType.getFromValue(beforeChangeVisaMastercard) == CardBrandType.Visa

    val isGoldCard: Boolean
        get() = beforeChangeRegularGold == RegularGold.Gold.value

    /**
     * No card before a change is known: every field is null or empty.
     */
    fun isNullOrEmpty(): Boolean =
        beforeChangeVisaMastercard.isNullOrEmpty() &&
            beforeChangeRegularGold.isNullOrEmpty() &&
            beforeChangeCardNumber.isNullOrEmpty()
}
