/*
 * Maps a brand code to a card brand; null or unknown codes give None.
 */
package com.ellerix.card.util

enum class CardBrandType(val value: String) {
    None("") ,
    Visa("1"),
    Master("2");

    public companion object {
        fun getFromValue(value: String?): CardBrandType {
            return values().find { it.value == value } ?: None
        }
    }
}
