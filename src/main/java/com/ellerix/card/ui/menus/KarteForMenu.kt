/*
 * Holds Karte variable values for the menu's top and bottom; either one left unset stays null.
 */
package com.ellerix.card.ui.menus

import com.ellerix.card.util.KarteVariablesValues

data class KarteForMenu(
    val karteMenuTop: KarteVariablesValues? = null,
    val karteMenuBottom: KarteVariablesValues? = null
)
