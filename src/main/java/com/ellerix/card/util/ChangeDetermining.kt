/*
 * Each entry pairs a target payment kind with its string code.
 */
package com.ellerix.card.util

/**
 * 変更判定: which payment a statement is changed to.
 */
enum class ChangeDetermining(val value: String) {
    Revolving("1"),
    Installment("2")
}
