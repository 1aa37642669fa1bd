/*
 * Holds a web URL plus two optional click-event sets, each null unless given.
 */
package com.ellerix.card.ui.revo_later_individual_select

import com.ellerix.card.util.ClickEvents

data class GoWebViewParams(
    val webUrl: String,
    val firebaseClickEvents: ClickEvents? = null,
    val karteClickEvents: ClickEvents? = null
)
