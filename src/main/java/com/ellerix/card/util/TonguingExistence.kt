/*
 * Billing confirmation codes "0" to "3", ending with confirmed this time or last time.
 */
package com.ellerix.card.util

/**
 * 請求の確定状況
 */
enum class TonguingExistence(val value: String) {
    Tonguing("0"),
    Unsettled("1"),
    ConfirmedThisTime("2"),
    ConfirmedLastTime("3")
}
