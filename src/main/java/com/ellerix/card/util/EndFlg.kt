/*
 * Maps in-progress and ended states to the codes "0" and "1".
 */
package com.ellerix.card.util

enum class EndFlg(val value: String) {
    InProgress("0"),
    Ended("1")
}
