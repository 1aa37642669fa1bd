package com.ellerix.card.util

/**
 * The enum class representing Division Times.
 *
 * @property value The value.
 */
enum class DivisionTimes(val value: String, val spinnerPosition: Int) {
    /**
     * Revo has no spinner slot (-1); InstNone takes slot 0 with an empty code.
     */
    Revo("00", -1),
    InstNone("", 0),
    Inst3("3", 1),
    Inst5("5", 2),
    Inst6("6", 3),
    Inst10("10", 4),
    Inst12("12", 5),
    Inst15("15", 6),
    Inst18("18", 7),
    Inst20("20", 8),
    Inst24("24", 9);
}
