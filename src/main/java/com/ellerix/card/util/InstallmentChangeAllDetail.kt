/*
 * Whether a statement can change to installments: "0" no, "1" yes.
 */
package com.ellerix.card.util

/**
 * 明細の分割払い変更可否
 */
enum class InstallmentChangeAllDetail(val value: String) {
    Disable("0"),
    Enable("1")
}
