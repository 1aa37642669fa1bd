/*
 * Backs the points screen: it loads point info and campaign banners through a repository and
 * exposes them as LiveData. Each fetch reports its start and its success or failure to a
 * ConnectionStatusManager. The init block watches that manager's state and turns each state into a
 * Message on a SharedFlow. The onClick handlers emit navigation Messages to the same flow, so the
 * view collects one stream for both connection feedback and click requests. It also builds date
 * strings and takes snapshots of Karte variables.
 */
package com.ellerix.card.ui.points

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ellerix.card.R
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.data.points.PointInfo
import com.ellerix.card.data.points.PointsRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.ResStringResource
import com.ellerix.card.util.StringResource
import java.time.MonthDay
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PointsViewModel @Inject constructor(
) : ViewModel() {

    /**
     * Built here with a fixed tag string rather than passed in, so each instance of this view
     * model has its own repository.
     */
    private val repository = PointsRepository("PointsViewModel")
    /**
     * Both fetch methods share this manager, so its state reflects whichever call changed it most
     * recently.
     */
    val connection: ConnectionStatusManager = ConnectionStatusManager()

    private val _pointInfo = MutableLiveData<PointInfo>()
    val pointInfo: LiveData<PointInfo> = _pointInfo

    private val _campaigns = MutableLiveData<List<CampaignBannerInfo>>(emptyList())
    val campaigns: LiveData<List<CampaignBannerInfo>> = _campaigns

    /**
     * With no replay and no buffer, a message emitted while nothing is collecting is dropped.
     * While a collector is active, emit suspends until the collector takes the message.
     */
    private val _message = MutableSharedFlow<Message>()
    val message: SharedFlow<Message> = _message

    /**
     * Starts with all five values null, so observers get a value before checkKarteForPoint has
     * run.
     */
    private val _karteForPoint: MutableLiveData<KarteForPoint> =
        MutableLiveData(KarteForPoint(null, null, null, null, null))
    val karteForPoint: LiveData<KarteForPoint> = _karteForPoint

    init {
        // Each state value the LiveData delivers, including the value it holds when collection
        // starts, triggers connectionResult. That method re-reads the current state instead of
        // using the delivered value.
        connection.connectionState
            .asFlow()
            .onEach { connectionResult() }
            .launchIn(viewModelScope)
    }

    fun fetchPoint() {
        viewModelScope.launch {
            // Called before the request so observers see the Connecting state before any result or
            // error.
            connection.startConnection("fetchPoint")

            runCatching {
                repository.fetchPoint()

            }.onSuccess { result ->
                Log.d(ContentValues.TAG, "result:" + result.toString())
                // Only the pointInfo part of the result is published. postValue delivers only the
                // latest value if several are posted before the main thread runs.
                _pointInfo.postValue(result.pointInfo)

                // Marked as successful only after the value is posted.
                connection.endConnectionSuccess("fetchPoint")

            }.onFailure { e ->
                // ここで異常系の処理を記述する
                connection.endConnectionField("fetchPoint", e)
                e.printStackTrace()
            }
        }
    }

    fun fetchCampaignBanner() {
        viewModelScope.launch {
            // Uses the same start, success and failure sequence as fetchPoint, tagged with this
            // method's name.
            connection.startConnection("fetchCampaignBanner")

            runCatching {
                repository.fetchCampaignBanner()

            }.onSuccess { result ->
                Log.d(ContentValues.TAG, "result:" + result.toString())
                // Replaces the whole list, which starts out empty rather than null.
                _campaigns.postValue(result.campaignInfo)

                connection.endConnectionSuccess("fetchCampaignBanner")

            }.onFailure { e ->
                // ここで異常系の処理を記述する
                connection.endConnectionField("fetchCampaignBanner", e)
                e.printStackTrace()
            }
        }
    }

    /**
     * The first three objects correspond to connection states and are emitted only by
     * connectionResult. Each remaining object is emitted by exactly one onClick handler.
     */
    sealed class Message {
        object ConnectionConnecting : Message()
        object ConnectionSuccess : Message()
        object ConnectionError : Message()
        object WebUsePointPayment : Message()
        object WebUsePointCharge : Message()
        object WebPointHistory : Message()
        object WebWhatIsPonta : Message()
        object WebUtilityBills : Message()
        object WebEtcCard : Message()
        object WebPointChargeMore :
            Message()
        object WebAuPayMarket : Message()
        object WebPointOperation : Message()
        object WebPointInvestment : Message()
        object WebPointShowMore : Message()
    }

    /**
     * Connecting, Completion and HasField each map to one Message. Every other state emits
     * nothing.
     */
    private fun connectionResult() {
        viewModelScope.launch(Dispatchers.Main) {
            when (connection.connectionState.value) {
                ConnectionState.Connecting -> {
                    _message.emit(Message.ConnectionConnecting)
                }

                ConnectionState.Completion -> {
                    _message.emit(Message.ConnectionSuccess)
                }

                ConnectionState.HasField -> {
                    _message.emit(Message.ConnectionError)
                }

                else -> {}
            }
        }
    }

    /**
     * A non-null date is passed as month then day. For example, MonthDay 03-15 with isAppropriated
     * true gives the due-date string with the arguments 3 and 15, and false gives the start-date
     * string. A null date returns the blank string and ignores the flag.
     */
    fun setTextDate(monthDay: MonthDay?, isAppropriated: Boolean): StringResource {
        if (null != monthDay) {

            return if (isAppropriated) {
                ResStringResource.create(
                    id = R.string.point_appropriation_due_date,
                    monthDay.monthValue,
                    monthDay.dayOfMonth,
                )

            } else {
                ResStringResource.create(
                    id = R.string.point_appropriation_start_date,
                    monthDay.monthValue,
                    monthDay.dayOfMonth,
                )

            }
        }

        return ResStringResource.create(id = R.string.blank)
    }

    /**
     * Each handler launches a coroutine because emit suspends until the active collector has taken
     * the message.
     */
    fun onClickPointUsePayment() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebUsePointPayment)
        }
    }

    fun onClickPointCharge() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebUsePointCharge)
        }
    }


    fun onClickPointHistory() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebPointHistory)
        }
    }

    fun onClickWhatIsPonta() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebWhatIsPonta)
        }
    }

    fun onClickUtilityBills() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebUtilityBills)
        }
    }

    fun onClickEtcCard() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebEtcCard)
        }
    }

    fun onClickPointChargeMore() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebPointChargeMore)
        }
    }

    fun onClickAuPayMarket() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebAuPayMarket)
        }
    }

    fun onClickPointOperation() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebPointOperation)
        }
    }

    fun onClickPointInvestment() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebPointInvestment)
        }
    }

    fun onClickPointShowMore() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebPointShowMore)
        }
    }

    /**
     * Reads the five Karte variables once, at call time, and passes them in the order of
     * KarteForPoint's constructor parameters. Later changes are seen only after this method is
     * called again.
     */
    fun checkKarteForPoint() {
        _karteForPoint.postValue(KarteForPoint(
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.POINT_TOP),
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.POINT_BOTTOM),
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.POINT_CAMPAIGN_TOP),
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.POINT_CAMPAIGN_BOTTOM),
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.POINT_POINTRIYOU_TOP),
        ))
    }
}
