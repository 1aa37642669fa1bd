/*
 * Drives the tutorial's skip-authentication flow: a LiveData flag shows or hides the skip layout,
 * and a debug fetch loads the first customer record. The fetch runs in viewModelScope, so it is
 * cancelled when the view model is cleared. It wraps the repository call in start and end calls on
 * connection, keyed by one constant. On success it stores the account id, session id and customer
 * data in shared holders.
 */
package com.ellerix.card.ui.tutorial

import android.app.Application
import android.content.ContentValues.TAG
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellerix.card.data.AupayData
import com.ellerix.card.data.customer.CustomerRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.ui.skip_authentication.ISkipAuthenticationViewModel
import com.ellerix.card.util.CustomerInfoUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Key that pairs the start call for this fetch with its matching end call on connection.
 */
private const val FETCH_CUSTOMER_FIRST = "fetchCustomerFirst"

class TutorialViewModel @Inject constructor(app: Application) :
    AndroidViewModel(app), ISkipAuthenticationViewModel {

    private val fetchCustomerFirstRepository = CustomerRepository("LoginViewModel")
    val connection = ConnectionStatusManager()

    /**
     * Starts false, so the skip layout stays hidden until onSkipAuthentication posts true.
     */
    private val _isSkipLayoutShown = MutableLiveData(false)
    override val isSkipLayoutShown: LiveData<Boolean> = _isSkipLayoutShown

    override fun onSkipAuthentication() {
        // postValue hands the value to the main thread later, so a read straight after may still
        // see the old value.
        _isSkipLayoutShown.postValue(true)
    }

    override fun onSkipLayoutClose() {
        _isSkipLayoutShown.postValue(false)
    }

    /**
     * Fetches the customer info through the debug endpoint
     */
    override fun fetchCustomerFirstDebug(systemAuId: String, isLolaCertificated : Boolean) {
        viewModelScope.launch {
            connection.startConnection(FETCH_CUSTOMER_FIRST)
            runCatching {
                fetchCustomerFirstRepository.fetchCustomerFirstDebug(systemAuId, isLolaCertificated)
            }.onSuccess {
                connection.endConnectionSuccess(FETCH_CUSTOMER_FIRST)
                Log.d(TAG, "result:$it")

                // Runs only after the connection is marked successful; on failure nothing is
                // stored.
                CustomerInfoUtils.setCustomerInfo(it.customerInfo.accountId, it.sessionId)
                AupayData.setCustomerData(it.toCustomerData())
            }.onFailure {
                connection.endConnectionField(FETCH_CUSTOMER_FIRST, it)
                it.printStackTrace()
            }
        }
    }
}
