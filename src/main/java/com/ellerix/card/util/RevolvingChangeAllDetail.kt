/*
 * Whether a statement can change to revolving: "0" no, "1" yes.
 */
package com.ellerix.card.util

/**
 * 明細のリボ払い変更可否
 */
enum class RevolvingChangeAllDetail(val value: String) {
    Disable("0"),
    Enable("1")
}
