/*
 * Card or cardless kind: NonVirtual "1", Virtual "2", plus None.
 */
package com.ellerix.card.util

/**
 * カード/カードレス区分
 */
enum class CardCardless(val value: String) {
    None(""),
    NonVirtual("1"),
    Virtual("2")
}
