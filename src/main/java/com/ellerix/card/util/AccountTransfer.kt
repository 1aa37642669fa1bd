/*
 * Account transfer setting codes; the None entry is the only one.
 */
package com.ellerix.card.util

/**
 * 口座振替設定
 */
enum class AccountTransfer(val value: String) {
    None("")
}
