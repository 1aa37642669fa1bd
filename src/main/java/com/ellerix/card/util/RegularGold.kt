/*
 * Card grade code; only Gold, "2", has an entry here.
 */
package com.ellerix.card.util

/**
 * カードの種類(一般/ゴールド)
 */
enum class RegularGold(val value: String) {
    Gold("2")
}
