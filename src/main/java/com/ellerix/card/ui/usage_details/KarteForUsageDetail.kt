/*
 * Holds optional top and bottom variable values, each defaulting to null.
 */
package com.ellerix.card.ui.usage_details

import com.ellerix.card.util.KarteVariablesValues

data class KarteForUsageDetail(
    val karteUsageDetailTop: KarteVariablesValues? = null,
    val karteUsageDetailBottom: KarteVariablesValues? = null,
)
