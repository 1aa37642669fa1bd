/*
 * Drives a screen where the user picks individual usage statements: it loads a billing amount,
 * usage details and an available amount through one repository and exposes each as LiveData. Each
 * of the three fetches starts a named connection on a ConnectionStatusManager, calls the
 * repository, posts the result and ends the connection as success or failure, and the init block
 * turns those connection state changes into Message events. Checkbox clicks build a map from list
 * position to amount, which selectStatementResult sums against the available amount and
 * onClickConfirm maps back to detail records. One-off events all go out through a single
 * SharedFlow of Message, and whether paymentStatement is set decides both the detail list order
 * and the maximum text.
 */
package com.ellerix.card.ui.revo_later_individual_select

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ellerix.card.R
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.data.amount.AvailableCheckAmountInfo
import com.ellerix.card.data.revo.RevoLaterSelectUsageDetailsRepository
import com.ellerix.card.data.usage_detail.PaymentStatement
import com.ellerix.card.data.usage_detail.UsageDetailPaymentBillingInfo
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.LongFormatUtils
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.ResStringResource
import com.ellerix.card.util.StringResource
import com.ellerix.card.util.TonguingExistence
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class RevoLaterIndividualSelectViewModel @Inject constructor() : ViewModel() {
    /**
     * The repository is given this class's simple name as its only argument.
     */
    private val repository =
        RevoLaterSelectUsageDetailsRepository(RevoLaterIndividualSelectViewModel::class.java.simpleName)

    /**
     * Fixed at New and passed to both billing and usage detail requests.
     */
    val newnessDetermining: NewnessDetermining = NewnessDetermining.New

    /**
     * Fixed at Revolving; only the usage detail request uses it.
     */
    private val changeDetermining: ChangeDetermining = ChangeDetermining.Revolving

    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in declaration order, so moving the init block above this line would have it observe a null
     * manager.
     */
    val connection = ConnectionStatusManager()

    /**
     * Sent as is to fetchAmountBilling, so it must be set before that call or the request goes out
     * with null.
     */
    var argsYearMonth: String? = null

    /**
     * Optional in practice: callers test isInitialized before use, and that test decides both the
     * detail list ordering and which maximum text is shown.
     */
    lateinit var paymentStatement: PaymentStatement

    /**
     * Keys are positions in the posted detail list, values the amount for that row; the same map
     * instance is mutated and reposted rather than copied.
     */
    private val _selectedStatementValues = MutableLiveData<MutableMap<Int, Long>>(mutableMapOf())
    val selectedStatementValues: LiveData<MutableMap<Int, Long>> = _selectedStatementValues

    private val _amountBillingInfo = MutableLiveData<AmountBillingInfo?>(null)
    val amountBillingInfo: LiveData<AmountBillingInfo?> = _amountBillingInfo

    private val _usageDetailPaymentBillingInfo = MutableLiveData<UsageDetailPaymentBillingInfo?>(null)
    val usageDetailPaymentBillingInfo: LiveData<UsageDetailPaymentBillingInfo?> =
        _usageDetailPaymentBillingInfo

    private val _usageDetailPaymentDetailList = MutableLiveData<List<UsageDetailPaymentDetailInfo>>(emptyList())
    val usageDetailPaymentDetailList: LiveData<List<UsageDetailPaymentDetailInfo>> =
        _usageDetailPaymentDetailList

    private val _availableAmountInfo = MutableLiveData<AvailableCheckAmountInfo?>(null)
    val availableAmountInfo: LiveData<AvailableCheckAmountInfo?> = _availableAmountInfo

    /**
     * No replay and no buffer, so emit suspends until every current collector has taken the event,
     * and events sent while nothing collects are lost.
     */
    private val _message = MutableSharedFlow<Message>()
    val message: SharedFlow<Message> = _message

    /**
     * Starts with both Karte values null until checkKarteForRevoLaterIndividualSelect posts the
     * looked-up pair.
     */
    private val _karteForRevoLaterIndividualSelect =
        MutableLiveData(KarteForRevoLaterIndividualSelect(null, null))
    val karteForRevoLaterIndividualSelect: LiveData<KarteForRevoLaterIndividualSelect> =
        _karteForRevoLaterIndividualSelect

    /**
     * A true flag drops the position and a false flag records the value under it; since the map is
     * never null after construction, the early return only guards the declared nullable type.
     */
    fun addSelectedStatement(position: Int, isChecked: Boolean, value: Long) {
        val currentValues = selectedStatementValues.value ?: return
        if (isChecked) {
            currentValues.remove(position)
        } else {
            currentValues[position] = value
        }
        _selectedStatementValues.postValue(currentValues)
    }

    fun checkServiceAvailability(): String {
        return AupayData.checkServiceAvailability()
    }

    fun fetchAmountBilling() {
        viewModelScope.launch {
            connection.startConnection(FUNCTION_NAME_FETCH_AMOUNT_BILLING)
            val connectionName = FUNCTION_NAME_FETCH_AMOUNT_BILLING

            // runCatching turns any thrown error into the failure branch, so the connection always
            // ends with either success or failure after it started.
            runCatching {
                repository.fetchAmountBilling(argsYearMonth, newnessDetermining)
            }.onSuccess {
                Log.d(TAG, "result:" + it.toString())
                // Here the result is posted before the connection is marked successful, whereas
                // fetchUsageDetailPayment ends the connection first.
                _amountBillingInfo.postValue(it.billingInfo)
                connection.endConnectionSuccess(connectionName)
            }.onFailure {
                connection.endConnectionField(connectionName, it)
                it.printStackTrace()
            }
        }
    }

    fun fetchUsageDetailPayment(billingYearMonth: String, tonguingExistence: TonguingExistence) {
        viewModelScope.launch {
            connection.startConnection(FUNCTION_NAME_FETCH_USAGE_DETAIL_PAYMENT)
            val connectionName = FUNCTION_NAME_FETCH_USAGE_DETAIL_PAYMENT

            runCatching {
                repository.fetchUsageDetailPayment(
                    tonguingExistence,
                    billingYearMonth,
                    newnessDetermining,
                    changeDetermining
                )
            }.onSuccess {
                connection.endConnectionSuccess(connectionName)
                Log.d(TAG, "result:" + it.toString())
                _usageDetailPaymentBillingInfo.postValue(it.billingInfo)
                // Copied into a mutable list so the matching detail can be moved without touching
                // the repository result.
                val usageDetailPayment = it.detailInfo.toMutableList()
                // Move the detail matching the given payment statement to the top of the list
                if (::paymentStatement.isInitialized) {
                    // Only the first match is moved; for example with [A, B, C] and B matching,
                    // the posted list becomes [B, A, C], and checkbox positions then refer to this
                    // reordered list.
                    val paymentStatementDetail = usageDetailPayment.firstOrNull { detail ->
                        paymentStatement.isSameValues(detail)
                    }
                    if (paymentStatementDetail != null) {
                        usageDetailPayment.remove(paymentStatementDetail)
                        usageDetailPayment.add(0, paymentStatementDetail)
                    }
                }
                _usageDetailPaymentDetailList.postValue(usageDetailPayment)
            }.onFailure {
                connection.endConnectionField(connectionName, it)
                it.printStackTrace()
            }
        }
    }

    fun checkAmountAvailable() {
        viewModelScope.launch {
            connection.startConnection(FUNCTION_NAME_CHECK_AMOUNT_AVAILABLE)
            val connectionName = FUNCTION_NAME_CHECK_AMOUNT_AVAILABLE

            runCatching {
                repository.checkAmountAvailable()
            }.onSuccess {
                Log.d(TAG, "result:" + it.toString())
                _availableAmountInfo.postValue(it.availableAmountInfo)
                connection.endConnectionSuccess(connectionName)
            }.onFailure {
                connection.endConnectionField(connectionName, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Every state change pushed through connectionState is collected here for the ViewModel's
     * lifetime and converted to a message.
     */
    init {
        connection.connectionState.asFlow()
            .onEach {
                connectionResult()
            }.launchIn(viewModelScope)
    }

    /**
     * Reads the current state value inside a Main-dispatched coroutine rather than the item passed
     * to onEach; states other than the three listed emit nothing.
     */
    private fun connectionResult() {
        viewModelScope.launch(Dispatchers.Main) {
            when (connection.connectionState.value) {
                ConnectionState.Connecting -> _message.emit(Message.ConnectionConnecting)
                ConnectionState.Completion -> _message.emit(Message.ConnectionSuccess)
                ConnectionState.HasField -> _message.emit(Message.ConnectionError)
                else -> {}
            }
        }
    }

    fun selectStatementResult() {
        val selectedValues = selectedStatementValues.value
        // Null or an empty map both lead to NoSelectedStatement.
        if (selectedValues.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.Main) {
                _message.emit(Message.NoSelectedStatement)
            }
        } else {
            // For example positions {0: 3000, 2: 5000} sum to 8000, giving a count of "2", and
            // with an available amount of 7000 isOverLimit is true; an amount equal to the limit
            // is not over.
            val selectAmount = selectedValues.values.sum()
            val info = availableAmountInfo.value
            // If the available amount has not been loaded yet, nothing is emitted at all.
            if (info != null) {
                val limitValue = info.longAvailableAmount
                viewModelScope.launch(Dispatchers.Main) {
                    _message.emit(
                        Message.SelectedStatement(
                            selectedValues.size.toString(),
                            LongFormatUtils.toLongOrUnformatted(selectAmount.toString()),
                            selectAmount > limitValue,
                            info.formattedAvailableAmount
                        )
                    )
                }
            }
        }
    }

    fun setTextMaximum(): StringResource {
        // Chooses the first maximum text when a payment statement was handed in, otherwise the
        // second.
        return if (::paymentStatement.isInitialized) {
            ResStringResource.create(R.string.revo_later_select_usage_details_maximum_1)
        } else {
            ResStringResource.create(R.string.revo_later_select_usage_details_maximum_2)
        }
    }

    fun setTextRevoMonthlyPayment(month: Int): StringResource {
        // The month number is passed as the format argument of the month string.
        return ResStringResource.create(R.string.revo_later_select_usage_details_month, month)
    }

    fun onClickRevoLaterAllSelect() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.RevoLaterAllSelect)
        }
    }

    fun onClickWhatIsRevo() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebWhatIsRevo)
        }
    }

    fun onClickRevoBefore() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.RevoBeforeSelect)
        }
    }

    fun onClickCaching() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebCaching)
        }
    }

    /**
     * Builds the confirmed list by looking up each selected position in the current detail list,
     * in the map's iteration order, skipping positions whose detail is null.
     */
    fun onClickConfirm() {
        val paymentDetailInfoList = arrayListOf<UsageDetailPaymentDetailInfo>()
        val selectedValues = selectedStatementValues.value
        if (selectedValues != null) {
            selectedValues.entries.forEach {
                val paymentDetail = usageDetailPaymentDetailList.value?.get(it.key)
                if (paymentDetail != null) {
                    paymentDetailInfoList.add(paymentDetail)
                }
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.RevoLaterIndividualConfirm(paymentDetailInfoList))
        }
    }

    /**
     * Updates the selection map first, so observers reacting to ClickCheckBox already see the
     * changed selection.
     */
    fun onClickCheckBox(position: Int, isChecked: Boolean, value: Long) {
        addSelectedStatement(position, isChecked, value)
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.ClickCheckBox)
        }
    }

    fun checkKarteForRevoLaterIndividualSelect() {
        // Reads the top and bottom Karte variables for this screen and posts them together as one
        // value.
        _karteForRevoLaterIndividualSelect.postValue(
            KarteForRevoLaterIndividualSelect(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_NYUURYOKU_TOP),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_NYUURYOKU_BOTTOM)
            )
        )
    }

    /**
     * All one-off events this ViewModel sends to its screen, from connection progress to clicks
     * and the selection summary.
     */
    sealed class Message {
        object ConnectionConnecting : Message()

        object ConnectionSuccess : Message()

        object ConnectionError : Message()

        object RevoLaterAllSelect : Message()

        object RevoBeforeSelect : Message()

        object WebCaching : Message()

        object WebWhatIsRevo : Message()

        object ClickCheckBox : Message()

        object NoSelectedStatement : Message()

        /**
         * All fields are display strings apart from the over-limit flag.
         */
        data class SelectedStatement(
            val selectCount: String,
            val selectAmount: String,
            val isOverLimit: Boolean,
            val availableAmount: String
        ) : Message()

        /**
         * Carries the detail records chosen in onClickConfirm; it may be empty when nothing is
         * selected.
         */
        data class RevoLaterIndividualConfirm(
            val paymentDetailInfoList: ArrayList<UsageDetailPaymentDetailInfo>
        ) : Message()
    }

    companion object {
        /**
         * These names tag each request on the connection manager and are used both when starting
         * and when ending it.
         */
        private const val FUNCTION_NAME_FETCH_AMOUNT_BILLING = "fetchAmountBilling"
        private const val FUNCTION_NAME_FETCH_USAGE_DETAIL_PAYMENT = "fetchUsageDetailPayment"
        private const val FUNCTION_NAME_CHECK_AMOUNT_AVAILABLE = "checkAmountAvailable"
    }
}
