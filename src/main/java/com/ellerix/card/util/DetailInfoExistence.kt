/*
 * Maps detail-info presence to the string codes "0" and "1".
 */
package com.ellerix.card.util

enum class DetailInfoExistence(val value: String) {
    NotExists("0"),
    Exists("1")
}
