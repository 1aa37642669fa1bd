/*
 * Whether the card non-delivery message is needed; Necessary is "1".
 */
package com.ellerix.card.util

/**
 * カード不着メッセージ要否
 */
enum class NonDeliveryMessage(val value: String) {
    None(""),
    Necessary("1")
}
