/*
 * Loads the signed-in customer's record from a CustomerRepository inside viewModelScope and keeps
 * a flag for whether the skip-authentication layout is shown. Each fetch calls startConnection,
 * runs the repository call, and then calls endConnectionSuccess or endConnectionField with the
 * same name. On success, the account id and session id go to CustomerInfoUtils and the converted
 * customer data goes to AupayData. Only the production fetch also calls AnalyticsUtil.identify.
 */
package com.ellerix.card.ui.login_complete

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ellerix.card.data.AupayData
import com.ellerix.card.data.customer.CustomerRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.ui.skip_authentication.ISkipAuthenticationViewModel
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.CustomerInfoUtils

import javax.inject.Inject

import kotlinx.coroutines.launch

class LoginCompleteViewModel @Inject constructor() :
    ViewModel(), ISkipAuthenticationViewModel {

    /**
     * Both fetch methods share this one repository instance, built directly here rather than
     * injected.
     */
    private val fetchCustomerFirstRepository = CustomerRepository("LoginCompleteViewModel")

    val connection = ConnectionStatusManager()

    /**
     * Starts as false, so the skip layout stays hidden until onSkipAuthentication runs.
     */
    private val _isSkipLayoutShown = MutableLiveData(false)
    override val isSkipLayoutShown: LiveData<Boolean> = _isSkipLayoutShown

    /**
     * AUPAY会員情報取得
     * 本番用
     */
    fun fetchCustomerFirst() {
        val className = "fetchCustomerFirst"

        viewModelScope.launch {
            connection.startConnection(className)
            // Any Throwable from the repository call goes to onFailure instead of escaping the
            // coroutine.
            runCatching {
                fetchCustomerFirstRepository.fetchCustomerFirst()
            }.onSuccess { result ->
                connection.endConnectionSuccess(className)
                Log.d("ContentValues", "result:$result")

                //ユーザーデータの保存
                CustomerInfoUtils.setCustomerInfo(
                    result.customerInfo.accountId,
                    result.sessionId
                )

                //AupayData/ancustomerに入れる
                AupayData.setCustomerData(result.toCustomerData())

                //Analytics
                AnalyticsUtil.identify(result.customerInfo.accountId)
            }.onFailure { error ->
                connection.endConnectionField(className, error)
                error.printStackTrace()
            }
        }
    }

    /**
     * AUPAY会員情報取得 debug用
     * @param systemAuId
     * @param isLolaCertificated
     */
    override fun fetchCustomerFirstDebug(systemAuId: String, isLolaCertificated: Boolean) {
        // The debug fetch reports under the same name as the production fetch, so the connection
        // manager cannot tell the two apart.
        val className = "fetchCustomerFirst"
        viewModelScope.launch {
            connection.startConnection(className)
            runCatching {
                // Unlike the production path, success here stores the customer data but sends no
                // analytics identify call.
                fetchCustomerFirstRepository.fetchCustomerFirstDebug(systemAuId, isLolaCertificated)
            }.onSuccess { result ->
                connection.endConnectionSuccess(className)
                Log.d("ContentValues", "result:$result")

                //ユーザーデータの保存
                CustomerInfoUtils.setCustomerInfo(
                    result.customerInfo.accountId,
                    result.sessionId
                )

                //AupayData/ancustomerに入れる
                AupayData.setCustomerData(result.toCustomerData())

            }.onFailure { error ->
                connection.endConnectionField(className, error)
                error.printStackTrace()
            }
        }
    }

    override fun onSkipAuthentication() {
        // postValue can be called from any thread. If several posts happen before the main thread
        // applies them, only the last value is delivered.
        _isSkipLayoutShown.postValue(true)
    }

    override fun onSkipLayoutClose() {
        _isSkipLayoutShown.postValue(false)
    }
}
