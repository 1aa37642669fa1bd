/*
 * Loads the screen's data through one repository and reports every request's start, failure or
 * success to a shared connection manager. fetchAmountBilling runs first, and only on success does
 * it start the latest-usage request, feeding it the billing year-month and tonguing state from its
 * own response. Campaign banners load independently. Results sit in plain properties rather than
 * LiveData. Karte variables are the exception: they are read on demand and published through
 * LiveData.
 */
package com.ellerix.card.ui.revo_before_complete

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.data.revo.RevoBeforeEndedRepository
import com.ellerix.card.data.usage_detail.LatestBillingInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence
import javax.inject.Inject
import kotlinx.coroutines.launch

class RevoBeforeCompleteViewModel @Inject constructor() : ViewModel() {

    /**
     * Created directly rather than injected, and shared by all three fetches.
     */
    val repository = RevoBeforeEndedRepository("InstLaterSelectViewModel")
    val connection = ConnectionStatusManager()
    /**
     * Stays null until fetchAmountBilling succeeds; a failed call leaves any earlier value in
     * place.
     */
    private var _amountBillingInfo: AmountBillingInfo? = null
    val amountBillingInfo: AmountBillingInfo?
        get() = _amountBillingInfo
    private var _latestBillingInfo: LatestBillingInfo? = null
    val latestBillingInfo: LatestBillingInfo?
        get() = _latestBillingInfo

    /**
     * Empty until fetchCampaignBanner succeeds; a failure keeps the previous list.
     */
    private var _campaigns: List<CampaignBannerInfo> = listOf()
    val campaigns: List<CampaignBannerInfo>
        get() = _campaigns


    fun fetchAmountBilling() {
        viewModelScope.launch {
            val name = "fetchAmountBilling"
            connection.startConnection(name)
            // The try expression either yields the response or, on any Throwable, reports the
            // failure and returns from the coroutine, so no field changes and the follow-up
            // request is never started.
            val response = try {
                repository.fetchAmountBilling(
                    null,
                    NewnessDetermining.New
                )
            } catch (e: Throwable) {
                connection.endConnectionField(name, e)
                e.printStackTrace()
                return@launch
            }
            Log.d(TAG, "result:$response")
            val billingInfo = response.billingInfo
            _amountBillingInfo = billingInfo
            // Only this request passes true as the second argument; the other two pass false.
            connection.endConnectionSuccess(name,true)
            // This runs only after the billing response arrived, because the usage request needs
            // two of its fields. It is launched as a separate coroutine, so its failure does not
            // undo amountBillingInfo.
            fetchUsageDetailLatest(
                billingInfo.paymentChangeableBillingYearMonth,
                billingInfo.tonguingState
            )
        }
    }

    private fun fetchUsageDetailLatest(
        reqYm: String,
        tonguingState: TonguingExistence
    ) {
        viewModelScope.launch {
            val name = "fetchUsageDetailLatest"
            connection.startConnection(name)
            val response = try {
                repository.fetchUsageDetailLatest(
                    reqYm,
                    tonguingState,
                    NewnessDetermining.New
                )
            } catch (e: Throwable) {
                connection.endConnectionField(name, e)
                e.printStackTrace()
                return@launch
            }
            Log.d(TAG, "result:$response")
            // The qualified this@ refers to the ViewModel from inside the coroutine lambda.
            this@RevoBeforeCompleteViewModel._latestBillingInfo = response.billingInfo
            connection.endConnectionSuccess(name,false)
        }
    }

    fun fetchCampaignBanner() {
        viewModelScope.launch {
            val name = "fetchCampaignBanner"
            connection.startConnection(name)
            val response = try {
                repository.fetchCampaignBanner()
            } catch (e: Throwable) {
                connection.endConnectionField(name, e)
                e.printStackTrace()
                return@launch
            }
            Log.d(TAG, "result:$response")
            _campaigns = response.campaignInfo
            connection.endConnectionSuccess(name,false)
        }
    }


    /**
     * Starts with all three values null, so observers receive a non-null object before
     * checkKarteForRevoBeforeComplete is ever called.
     */
    private val _karteForRevoBeforeComplete = MutableLiveData(KarteForRevoBeforeComplete(null, null, null))
    val karteForRevoBeforeComplete: LiveData<KarteForRevoBeforeComplete> = _karteForRevoBeforeComplete

    /**
     * Reads all three Karte variables at call time and posts them as one object. Because it uses
     * postValue, it can be called from any thread.
     */
    fun checkKarteForRevoBeforeComplete() {
        _karteForRevoBeforeComplete.postValue(
            KarteForRevoBeforeComplete(
                karteRevoBeforeCompleteTop = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ARAKAJIMEREVO_KANRYOU_TOP),
                karteRevoBeforeCompleteBottom = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ARAKAJIMEREVO_KANRYOU_BOTTOM),
                karteRevoBeforeCompleteKanryou = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ARAKAJIMEREVO_KANRYOU_KANRYOU_BOTTOM)
            )
        )
    }
}
