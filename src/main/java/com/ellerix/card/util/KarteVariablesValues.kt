/*
 * Holds the image and link values read by KarteVariablesUtils.
 */
package com.ellerix.card.util

data class KarteVariablesValues(
    var imgValue: String?,
    var linkUrlValue: String?
)
