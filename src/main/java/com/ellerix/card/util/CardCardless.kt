package com.ellerix.card.util

/**
 * カード/カードレス区分
 */
enum class CardCardless(val value: String) {
    None(""),
    NonVirtual("0"),
    Virtual("1")
}
