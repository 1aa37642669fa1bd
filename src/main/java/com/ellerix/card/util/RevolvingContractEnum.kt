/*
 * Revolving contract status codes, from unregistered through registered to cannot register.
 */
package com.ellerix.card.util

/**
 * リボ契約状況
 */
enum class RevolvingContractEnum(val value: String) {
    None(""),
    Unregister("0"),
    Register("1"),
    CannotRegister("2")
}
