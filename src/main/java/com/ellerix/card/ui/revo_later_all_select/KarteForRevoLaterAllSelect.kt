/*
 * Holds two optional sets of KarteVariablesValues, one for the top of this screen and one for the
 * bottom.
 */
package com.ellerix.card.ui.revo_later_all_select

import com.ellerix.card.util.KarteVariablesValues

data class KarteForRevoLaterAllSelect(
    val karteRevoLaterAllSelectTop: KarteVariablesValues? = null,
    val karteRevoLaterAllSelectBottom: KarteVariablesValues? = null
)
