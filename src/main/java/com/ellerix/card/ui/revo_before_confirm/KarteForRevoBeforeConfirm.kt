/*
 * Holds Karte variable values for the revolving confirm screen's top and bottom; either one left
 * unset stays null.
 */
package com.ellerix.card.ui.revo_before_confirm

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoBeforeConfirm(
    val karteRevoBeforeConfirmTop: KarteVariablesValues? = null,
    val karteRevoBeforeConfirmBottom: KarteVariablesValues? = null
)
