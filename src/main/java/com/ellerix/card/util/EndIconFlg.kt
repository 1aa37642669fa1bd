package com.ellerix.card.util

/**
 * The enum class representing End Icon Flag.
 *
 * @property value The value.
 */
enum class EndIconFlg(val value: String) {
    /**
     * "1" selects the end icon and "0" does not.
     */
    NotEndIcon("0"),
    EndIcon("1")
}
