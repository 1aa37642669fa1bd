/*
 * Stores the logged-in account and session in AupayData and passes the account id to two analytics
 * SDKs.
 */
package com.ellerix.card.util

import com.ellerix.card.data.AupayData

import io.repro.android.Repro

object CustomerInfoUtils {
    fun setCustomerInfo(accountId: String, sessionId: String) {
        AupayData.accountId = accountId
        AupayData.sessionId = sessionId
        Repro.setUserID(accountId)
        AnalyticsUtil.setCstId(accountId)
    }
}
