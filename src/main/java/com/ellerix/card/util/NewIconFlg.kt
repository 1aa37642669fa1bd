/*
 * One-entry enum wrapping the new-icon flag code as a string.
 */
package com.ellerix.card.util

/**
 * "1" selects the new icon.
 */
enum class NewIconFlg(val value: String) {
    NewIcon("1")
}
