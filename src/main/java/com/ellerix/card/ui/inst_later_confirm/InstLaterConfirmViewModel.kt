/*
 * Sends installment updates for a list of payment details one at a time, reports progress through
 * ConnectionStatusManager, and publishes two Karte variables for the screen. The caller must
 * assign paymentDetailList before reading the total or starting updates. updatePaymentDetail sends
 * one item, waits, and then calls itself with the next index. After the last item it reports
 * success. The first failure reports an error and stops the chain, so later items are not sent.
 */
package com.ellerix.card.ui.inst_later_confirm

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.revo.InstLaterCheckRepository
import com.ellerix.card.data.usage_detail.InstPaymentDetailInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.KarteVariablesUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InstLaterConfirmViewModel @Inject constructor() : ViewModel() {
    private val repository =
        InstLaterCheckRepository("InstLaterConfirmViewModel")

    val connection: ConnectionStatusManager = ConnectionStatusManager()

    /**
     * Starts with both values null, so observers receive a placeholder before
     * checkKarteInstLaterConfirm runs.
     */
    private val _karteForInstLaterConfirm = MutableLiveData(KarteForInstLaterConfirm(null, null))
    val karteForInstLaterConfirm: LiveData<KarteForInstLaterConfirm> = _karteForInstLaterConfirm

    fun connectionStateReset() {
        connection.clearState()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var paymentDetailList: List<InstPaymentDetailInfo>

    // 支払額合計の計算
    val paymentDetailTotal: Long
        get() {
            // An empty list gives 0.
            var total: Long = 0
            paymentDetailList.forEach { total += it.longUseAmount }
            return total
        }

    fun updatePaymentDetail(index: Int = 0) {
        // The element is read before the coroutine launches, so an index out of range throws in
        // the caller.
        val paymentDetail = paymentDetailList[index]

        viewModelScope.launch {
            // Each recursive step calls startConnection again. For three items that is three
            // starts and one success end.
            connection.startConnection(::updatePaymentDetail.name)
            runCatching {
                repository.updatePaymentDetail(
                    ChangeDetermining.Installment,
                    paymentDetail.divisionTimes,
                    paymentDetail.useDate,
                    paymentDetail.useAmount,
                    paymentDetail.runDay,
                    paymentDetail.batchNumber
                )
            }.onSuccess { result ->
                Log.d(TAG, "result:$result")
                // For example, with size 3, indexes 0 and 1 schedule the next item and index 2
                // finishes.
                if (paymentDetailList.size > index + 1) {
                    try {
                        // Puts a 1800 ms pause between consecutive requests.
                        delay(1800)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // Launches a new coroutine in viewModelScope, so clearing the view model
                    // during the pause stops the chain.
                    updatePaymentDetail(index + 1)
                } else {
                    Log.d(TAG, "updatePaymentDetail complete.")
                    connection.endConnectionSuccess(::updatePaymentDetail.name, false)
                }
            }.onFailure { error ->
                connection.endConnectionField(::updatePaymentDetail.name, error)
                // No further items are sent after a failure.
                error.printStackTrace()
            }
        }
    }

    fun checkKarteInstLaterConfirm() {
        // postValue allows this to be called from any thread. Both variables are read at call
        // time.
        _karteForInstLaterConfirm.postValue(
            KarteForInstLaterConfirm(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEBUNKATU_KAKUNIN_TOP),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEBUNKATU_KAKUNIN_BOTTOM)
            )
        )
    }
}
