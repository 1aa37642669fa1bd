/*
 * Loads a billing amount and then, only if that succeeds, the usage breakdown for the billing
 * month that the amount response returns. Each request runs in viewModelScope and is wrapped in a
 * start/end call on connection, keyed by its API name. The breakdown is published through
 * detailInfo, while the raw billing objects are kept in plain fields. karteForUsageDetail
 * separately publishes two values looked up on demand.
 */
package com.ellerix.card.ui.usage_details

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.data.usage_detail.DetailInfo
import com.ellerix.card.data.usage_detail.UsageDetailBillingInfo
import com.ellerix.card.data.usage_detail.UsageDetailsRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.NewnessDetermining
import javax.inject.Inject
import kotlinx.coroutines.launch

class UsageDetailsViewModel @Inject constructor(

) : ViewModel() {
    private val repository = UsageDetailsRepository("UsageDetailsViewModel")
    val connection = ConnectionStatusManager()

    /**
     * Starts with five empty lists, so observers get a non-null value before any fetch completes.
     */
    private val _detailInfo = MutableLiveData<DetailInfo>().apply {
        value = DetailInfo(listOf(), listOf(), listOf(), listOf(), listOf())
    }
    val detailInfo: LiveData<DetailInfo> = _detailInfo

    /**
     * Both stay null until their own request succeeds, and a failed request leaves the earlier
     * value in place.
     */
    var amountBillingInfo: AmountBillingInfo? = null
    var usageDetailBillingInfo: UsageDetailBillingInfo? = null

    fun fetchAmountBilling(
        billingYearMonth: String?,
        newnessDetermining: NewnessDetermining
    ) {
        viewModelScope.launch {
            val apiName = "fetchAmountBilling"
            connection.startConnection(apiName)
            // 金額情報取得APIを実行
            runCatching {
                repository.fetchAmountBilling(billingYearMonth, newnessDetermining)
            }.onSuccess {
                Log.d(TAG, "result:$it")
                amountBillingInfo = it.billingInfo
                ParamsUsageDetails.clear()
                // Passes true here, while the chained breakdown request ends with false.
                connection.endConnectionSuccess(apiName, true)
                // Uses the month from the response rather than the argument, so a null
                // billingYearMonth still leads to a concrete non-null month for the second call.
                fetchUsageDetail(it.billingInfo.tonguingExistence, it.billingInfo.billingYearMonth, newnessDetermining)
            }.onFailure {
                // On failure the breakdown request is never started, so detailInfo keeps its
                // previous value.
                connection.endConnectionField(apiName, it)
                it.printStackTrace()
            }
        }
    }

    private fun fetchUsageDetail(
        tonguingExistence: String,
        billingYearMonth: String,
        newnessDetermining: NewnessDetermining
    ) {
        viewModelScope.launch {
            val apiName = "fetchUsageDetail"
            connection.startConnection(apiName)
            // ご利用内訳取得APIを実行
            runCatching {
                repository.fetchUsageDetail(tonguingExistence, billingYearMonth, newnessDetermining)
            }.onSuccess {
                Log.d(TAG, "result:$it")
                // postValue delivers later on the main thread, so usageDetailBillingInfo can
                // already be updated before observers see the new detailInfo.
                _detailInfo.postValue(it.detailInfo)
                usageDetailBillingInfo = it.billingInfo
                connection.endConnectionSuccess(apiName, false)
            }.onFailure {
                connection.endConnectionField(apiName, it)
                it.printStackTrace()
            }
        }
    }

    private val _karteForUsageDetail = MutableLiveData(KarteForUsageDetail(null, null))
    val karteForUsageDetail: LiveData<KarteForUsageDetail> = _karteForUsageDetail
    /**
     * Both values are read at call time and posted together, replacing the initial (null, null)
     * pair.
     */
    fun checkKarteForUsageDetail() {
        _karteForUsageDetail.postValue(
            KarteForUsageDetail(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.RIYOUMEISAI_TOP) ,
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.RIYOUMEISAI_BOTTOM)
            )
        )
    }
}
