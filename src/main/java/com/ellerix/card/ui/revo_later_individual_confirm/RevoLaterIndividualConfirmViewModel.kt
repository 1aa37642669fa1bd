/*
 * Confirmation screen state. On agree, it sends every entry of paymentDetailList to the repository
 * one at a time as a revolving change, and ConnectionStatusManager tracks progress. Each
 * connection state change becomes a one-shot Message on a shared flow. The class also sums the
 * amounts for display and publishes two Karte variables through LiveData. paymentDetailList must
 * be assigned before setTextTotalValue or onClickAgree is called.
 */
package com.ellerix.card.ui.revo_later_individual_confirm

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.revo.RevoLaterCheckUsageDetailsRepository
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.DivisionTimes
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.LongFormatUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RevoLaterIndividualConfirmViewModel @Inject constructor() : ViewModel() {

    private val repository = RevoLaterCheckUsageDetailsRepository(
        "RevoLaterIndividualConfirmViewModel"
    )

    val connection = ConnectionStatusManager()

    /**
     * No replay and no buffer, so emit suspends until collectors take the event, and an event
     * emitted while nothing collects is lost.
     */
    private val _message: MutableSharedFlow<Message> = MutableSharedFlow()
    val message: SharedFlow<Message> = _message

    private val _karteForRevoLaterIndividualConfirm: MutableLiveData<KarteForRevoLaterIndividualConfirm> =
        MutableLiveData(
            KarteForRevoLaterIndividualConfirm(null, null)
        )
    val karteForRevoLaterIndividualConfirm: LiveData<KarteForRevoLaterIndividualConfirm> =
        _karteForRevoLaterIndividualConfirm

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var paymentDetailList: List<UsageDetailPaymentDetailInfo>

    /**
     * 支払明細を先頭から順に更新する
     */
    private fun updatePaymentDetail(index: Int = 0) {
        val tag = "updatePaymentDetail"
        viewModelScope.launch {
            // Each recursive step calls startConnection again, but endConnectionSuccess runs only
            // after the last item. With 3 items, that is three starts and one success.
            connection.startConnection(tag)

            // An empty list fails here at index 0 with IndexOutOfBoundsException, outside
            // runCatching.
            paymentDetailList[index].apply {
                runCatching {
                    repository.updatePaymentDetail(
                        ChangeDetermining.Revolving,
                        DivisionTimes.Revo,
                        useDate,
                        useAmount,
                        runDay,
                        batchNumber,
                    )
                }.onSuccess {
                    val result = it
                    Log.d(TAG, "result:$result")
                    // With size 3 and index 2, 3 > 3 is false, so this is the last item and the
                    // connection ends successfully.
                    if (paymentDetailList.size > index + 1) {
                        try {
                            // Waits 1800 ms between consecutive updates.
                            delay(1_800)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                        // 再帰
                        updatePaymentDetail(index + 1)
                    } else {
                        Log.d(TAG, "updatePaymentDetail complete.")
                        connection.endConnectionSuccess(tag)
                    }

                }.onFailure {
                    // A failure ends the chain, so the remaining items are never sent.
                    connection.endConnectionField(tag, it)
                    it.printStackTrace()
                }
            }
        }
    }

    fun setTextTotalValue(): String {
        var totalPayment = 0
        for (list in paymentDetailList) {
            // Amounts are summed as Int. For example, 1000 and 2500 give "3500", which is then
            // formatted.
            totalPayment += list.useAmount.toInt()
        }
        return LongFormatUtils.toLongOrUnformatted(totalPayment.toString())
    }

    init {
        // asFlow emits the current state as soon as collection starts, and every change after that
        // also triggers connectionResult.
        connection.connectionState.asFlow().onEach {
            connectionResult()
        }.launchIn(viewModelScope)
    }

    private fun connectionResult() {
        viewModelScope.launch(Dispatchers.Main) {
            // Reads the state at the time the coroutine runs, not the value that triggered it.
            when (connection.connectionState.value) {
                ConnectionState.Connecting -> {
                    _message.emit(RevoLaterIndividualConfirmViewModel.Message.ConnectionConnecting)
                }

                ConnectionState.Completion -> {
                    _message.emit(RevoLaterIndividualConfirmViewModel.Message.ConnectionSuccess)
                }

                ConnectionState.HasField -> {
                    _message.emit(RevoLaterIndividualConfirmViewModel.Message.ConnectionError)
                }

                else -> {}
            }
        }
    }

    sealed class Message {
        object ConnectionConnecting : Message()
        object ConnectionSuccess : Message()
        object ConnectionError : Message()
        object RevoLaterIndividualAgree : Message()
    }

    /**
     * 同意ボタン押下
     */
    fun onClickAgree() {
        // This returns right away, so the agree message is emitted without waiting for the updates
        // to finish.
        updatePaymentDetail()
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.RevoLaterIndividualAgree)
        }
    }

    fun checkKarteForRevoLaterIndividualConfirm() {
        // postValue delivers on the main thread and may be called from any thread. Both values are
        // looked up by constant key.
        _karteForRevoLaterIndividualConfirm.postValue(
            KarteForRevoLaterIndividualConfirm(
                KarteVariablesUtils.getKarteVariables(
                    KarteVariablesConstants.ATODEREVO_KAKUNIN_TOP
                ),
                KarteVariablesUtils.getKarteVariables(
                    KarteVariablesConstants.ATODEREVO_KAKUNIN_BOTTOM
                )
            )
        )
    }
}
