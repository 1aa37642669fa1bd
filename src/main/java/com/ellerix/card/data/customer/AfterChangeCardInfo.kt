/*
 * The current card as deserialized; brand and grade are found by comparing raw strings with enum
 * values.
 */
package com.ellerix.card.data.customer

import com.ellerix.card.util.CardBrandType
import com.ellerix.card.util.RegularGold
import com.squareup.moshi.Json

/**
 * 現在(切替後)のカード
 */
data class AfterChangeCardInfo(
    @Json(name = "visa_mastercard") val visaMastercard: String,
    @Json(name = "regular_gold") val regularGold: String,
    @Json(name = "card_number") val cardNumber: String
) {
    /**
     * Any value that CardBrandType doesn't map to Visa, including an empty string, reads as not
     * Visa.
     */
    val isVisa: Boolean
        get() = CardBrandType.getFromValue(visaMastercard) == CardBrandType.Visa

    /**
     * Exact string match against Gold's value.
     */
    val isGoldCard: Boolean
        get() = regularGold == RegularGold.Gold.value
}
