/*
 * Pairs the current card with the optional earlier one; empty() fills the current card with blank
 * strings and sets no earlier card.
 */
package com.ellerix.card.data.customer

import com.squareup.moshi.Json

/**
 * カード情報: the current card and, after a card change, the card before it.
 */
data class CardInfo(
    @Json(name = "after_change_card_info") val afterChangeCardInfo: AfterChangeCardInfo,
    @Json(name = "before_changing_card_info") val beforeChangingCardInfo: BeforeChangingCardInfo?
) {
    companion object {
        fun empty(): CardInfo = CardInfo(AfterChangeCardInfo("", "", ""), null)
    }
}
