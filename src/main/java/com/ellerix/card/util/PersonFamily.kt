/*
 * Card holder kind: Owner "1", Family "2", or None.
 */
package com.ellerix.card.util

/**
 * 本人・家族区分
 */
enum class PersonFamily(val value: String) {
    None(""),
    Owner("1"),
    Family("2")
}
