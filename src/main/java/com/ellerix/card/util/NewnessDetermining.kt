/*
 * String codes telling which of two cards an entry refers to.
 */
package com.ellerix.card.util

/**
 * 新旧判定: New is the current card, Old the card before a change.
 */
enum class NewnessDetermining(val value: String) {
    New("1"),
    Old("2")
}
