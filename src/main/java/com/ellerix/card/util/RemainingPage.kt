/*
 * Codes for whether text continues onto a second page.
 */
package com.ellerix.card.util

/* 文字残りページ数 */
enum class RemainingPage(val value : String) {
    NotRemaining("0"),          // ページ数:1
    Remaining("1")              // ページ数:2
}
