/*
 * Point appropriation flag; Appropriation, code "1", is the only entry.
 */
package com.ellerix.card.util

/**
 * ポイント充当フラグ
 */
enum class AppropriationFlg(val value: String) {
    Appropriation("1")
}
