/*
 * Reads the two remote variables named by KarteVariablesData and pairs their values, or returns
 * null.
 */
package com.ellerix.card.util

import com.ellerix.card.const_.KarteVariablesData
import io.karte.android.variables.Variables

object KarteVariablesUtils{
    fun getKarteVariables(karteVariablesData : KarteVariablesData) : KarteVariablesValues?{
        val img = "${Variables.get(karteVariablesData.img).value}"
        val linkUrl = "${Variables.get(karteVariablesData.linkUrl).value}"
        // String templates turn a missing value into the text "null"; if only one is missing, that
        // field keeps the text "null".
        return if(img == "null" && linkUrl == "null"){
            null
        }else{
            KarteVariablesValues(img, linkUrl)
        }
    }
}
