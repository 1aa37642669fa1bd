/*
 * Holds the data and network calls of the whole-month revolving selection screen. Three
 * operations, each keyed by a constant in the companion, run in viewModelScope and report through
 * one shared connection. The billing fetch posts the month's billing info. The usage-detail fetch
 * sets the billing header and the statement list. The month inquiry stores two amounts and a
 * receipt time in plain properties. Observers react to the shared connection state, so they must
 * read the result that matches the call they made, and clear resets the inquiry fields once they
 * are passed on.
 */
package com.ellerix.card.ui.revo_later_all_select

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.data.revo.RevoLaterSelectAllRepository
import com.ellerix.card.data.usage_detail.UsageDetailPaymentBillingInfo
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected with no dependencies; the repository and connection are built inside, so each instance
 * has its own.
 */
class RevoLaterSelectAllViewModel @Inject constructor() : ViewModel() {
    private val repository =
        RevoLaterSelectAllRepository(RevoLaterSelectAllViewModel::class.java.simpleName)

    /**
     * Shared by all three operations below, each of which starts and ends it under its own key.
     */
    val connection = ConnectionStatusManager()

    /**
     * The month whose statements are changed, set by the fragment from the billing result.
     */
    var billingYearMonth: String? = null

    // 決済月照会の結果。照会前とclear後はnull
    var responseReceivedTime: String? = null
        private set
    /**
     * The amounts are 0 both before any inquiry and after clear, so a zero amount does not tell a
     * real zero from no answer; a null responseReceivedTime does.
     */
    var billingAmount: Long = 0
        private set
    var excessAmount: Long = 0
        private set

    /**
     * Null until the first successful billing fetch; a failed fetch keeps the previous value.
     */
    private val _amountBillingInfo = MutableLiveData<AmountBillingInfo?>(null)
    val amountBillingInfo: LiveData<AmountBillingInfo?> = _amountBillingInfo

    private val _usageDetailPaymentBillingInfo = MutableLiveData<UsageDetailPaymentBillingInfo?>(null)
    val usageDetailPaymentBillingInfo: LiveData<UsageDetailPaymentBillingInfo?> =
        _usageDetailPaymentBillingInfo

    /**
     * Starts as an empty list rather than null, so readers can iterate it without a null check.
     */
    private val _usageDetailPaymentDetailList =
        MutableLiveData<List<UsageDetailPaymentDetailInfo>>(emptyList())
    val usageDetailPaymentDetailList: LiveData<List<UsageDetailPaymentDetailInfo>> =
        _usageDetailPaymentDetailList

    /**
     * Both slots start null, until checkKarteForRevoLaterAllSelect posts.
     */
    private val _karteForRevoLaterAllSelect = MutableLiveData(KarteForRevoLaterAllSelect(null, null))
    val karteForRevoLaterAllSelect: LiveData<KarteForRevoLaterAllSelect> = _karteForRevoLaterAllSelect

    /**
     * Passes on AupayData's answer unchanged.
     */
    fun checkServiceAvailability(): String = AupayData.checkServiceAvailability()

    /**
     * No month is sent, so the server answers with its changeable month.
     */
    fun fetchAmountBilling() {
        // Each call starts a new coroutine; overlapping calls each post their own result, and the
        // last one posted wins.
        viewModelScope.launch {
            connection.startConnection(FETCH_AMOUNT_BILLING)
            runCatching {
                repository.fetchAmountBilling(null, NewnessDetermining.New)
            }.onSuccess {
                // Logs the whole result object at debug level.
                Log.d(TAG, "result:$it")
                // Posted, so it reaches observers on a later main-thread pass, unlike the
                // usage-detail values below, which are set directly.
                _amountBillingInfo.postValue(it.billingInfo)
                connection.endConnectionSuccess(FETCH_AMOUNT_BILLING)
            }.onFailure {
                connection.endConnectionField(FETCH_AMOUNT_BILLING, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * The month and tonguing status come from the caller; the request always asks for new data for
     * a revolving change.
     */
    fun fetchUsageDetailPayment(billingYearMonth: String, tonguingExistence: TonguingExistence) {
        viewModelScope.launch {
            connection.startConnection(FETCH_USAGE_DETAIL_PAYMENT)
            runCatching {
                repository.fetchUsageDetailPayment(
                    tonguingExistence,
                    billingYearMonth,
                    NewnessDetermining.New,
                    ChangeDetermining.Revolving
                )
            }.onSuccess {
                Log.d(TAG, "result:$it")
                // Set, not posted, before the connection ends: a Completion still pending from the
                // billing fetch may be delivered first, and its observers must already read them.
                _usageDetailPaymentBillingInfo.value = it.billingInfo
                _usageDetailPaymentDetailList.value = it.detailInfo
                connection.endConnectionSuccess(FETCH_USAGE_DETAIL_PAYMENT)
            }.onFailure {
                // On failure neither LiveData is touched, so the screen keeps the last month's
                // statements.
                connection.endConnectionField(FETCH_USAGE_DETAIL_PAYMENT, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Asks the amount the month's change would move to revolving; the confirm screen is opened
     * with the answer on Completion.
     */
    fun inquirePaymentMonth(billingYearMonth: String) {
        // A second call while one is running starts another coroutine; whichever finishes last
        // writes the three fields.
        viewModelScope.launch {
            connection.startConnection(INQUIRE_PAYMENT_MONTH)
            runCatching {
                repository.inquirePaymentMonth(billingYearMonth)
            }.onSuccess {
                Log.d(TAG, "result:$it")
                // All three fields are written before the connection ends, so the Completion
                // handler reads a complete set.
                billingAmount = it.longBillingAmount
                excessAmount = it.longExcessAmount
                responseReceivedTime = it.responseReceivedTime
                connection.endConnectionSuccess(INQUIRE_PAYMENT_MONTH)
            }.onFailure {
                connection.endConnectionField(INQUIRE_PAYMENT_MONTH, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Drops the inquiry's answer once it has been handed to the confirm screen.
     */
    fun clear() {
        // Restores the same values as before any inquiry, so a stale answer cannot be handed on
        // twice.
        responseReceivedTime = null
        billingAmount = 0
        excessAmount = 0
    }

    fun checkKarteForRevoLaterAllSelect() {
        // Reads the top and bottom input-screen slots in one go and posts them as a pair.
        _karteForRevoLaterAllSelect.postValue(
            KarteForRevoLaterAllSelect(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_NYUURYOKU_TOP),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_NYUURYOKU_BOTTOM)
            )
        )
    }

    /**
     * Each key is passed to both the start and the end of its operation, so the pairs match.
     */
    private companion object {
        const val FETCH_AMOUNT_BILLING = "fetchAmountBilling"
        const val FETCH_USAGE_DETAIL_PAYMENT = "fetchUsageDetailPayment"
        const val INQUIRE_PAYMENT_MONTH = "inquirePaymentMonth"
    }
}
