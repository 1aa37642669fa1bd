/*
 * Membership kind codes: non-member, temporary and regular members, plus None.
 */
package com.ellerix.card.util

/**
 * 会員区分
 */
enum class TemporaryRegular(val value: String) {
    None(""),
    NonMember("0"),
    Temporary("1"),
    Regular("2")
}
