package com.ellerix.card.util

/**
 * The enum class representing Entry Situation.
 *
 * @property value The value.
 */
enum class EntrySituation(val value: String) {
    /**
     * Codes 0 to 2 follow declaration order, so each ordinal equals its numeric code.
     */
    NecessaryEnter("0"),
    Entered("1"),
    UnnecessaryEnter("2")
}
