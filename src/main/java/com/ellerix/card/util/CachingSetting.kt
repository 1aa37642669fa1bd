/*
 * Remaining-amount prefetch setting; only Register, code "1", is defined.
 */
package com.ellerix.card.util

/**
 * 残可能額事前取得設定
 */
enum class CachingSetting(val value: String) {
    Register("1")
}
