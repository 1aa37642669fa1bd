/*
 * Provisional revolving-registration review; only Registerable, code "1", is defined.
 */
package com.ellerix.card.util

/**
 * リボ登録仮審査結果
 */
enum class RevolvingRegisterProvisionalDecision(val value: String) {
    Registerable("1")
}
