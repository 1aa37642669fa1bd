/*
 * Contract for a skip-authentication layout: its visibility as LiveData, plus skip, close and a
 * debug customer fetch.
 */
package com.ellerix.card.ui.skip_authentication

import androidx.lifecycle.LiveData

/**
 * 認証スキップレイアウトのViewModel
 */
interface ISkipAuthenticationViewModel {
    val isSkipLayoutShown: LiveData<Boolean>

    fun onSkipAuthentication()

    fun onSkipLayoutClose()

    fun fetchCustomerFirstDebug(systemAuId: String, isLolaCertificated: Boolean)
}
