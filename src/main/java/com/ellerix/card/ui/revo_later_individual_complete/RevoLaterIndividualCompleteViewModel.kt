/*
 * Backs the screen shown after chosen statements have been moved to later revolving payment.
 * fetchCampaignBanner marks the request in ConnectionStatusManager, loads banners through
 * CampaignBannerRepository and publishes them in campaigns.
 * checkKarteForRevoLaterIndividualComplete reads four banner slots through KarteVariablesUtils.
 * Both LiveData start with a value, so an observer added before any call still gets an empty list
 * or an all-null slot set.
 */
package com.ellerix.card.ui.revo_later_individual_complete

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.data.revo.CampaignBannerRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.ui.revo_later_all_complete.KarteForRevoLaterAllComplete
import com.ellerix.card.util.KarteVariablesUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * あとからリボ(明細選択)完了画面のViewModel. The Karte slots are those of the whole-month complete
 * screen.
 */
class RevoLaterIndividualCompleteViewModel @Inject constructor() : ViewModel() {

    private val repository = CampaignBannerRepository(RevoLaterIndividualCompleteViewModel::class.java.simpleName)

    /**
     * Public so a view can read the state and error of the request that fetchCampaignBanner starts
     * and ends under FETCH_CAMPAIGN_BANNER.
     */
    val connection = ConnectionStatusManager()

    /**
     * Stays empty until a fetch succeeds. A failed fetch leaves whatever list was last posted.
     */
    private val _campaigns = MutableLiveData(emptyList<CampaignBannerInfo>())
    val campaigns: LiveData<List<CampaignBannerInfo>> = _campaigns

    /**
     * All four slots start null. Only checkKarteForRevoLaterIndividualComplete replaces this
     * value.
     */
    private val _karteForRevoLaterIndividualComplete =
        MutableLiveData(KarteForRevoLaterAllComplete(null, null, null, null))
    val karteForRevoLaterIndividualComplete: LiveData<KarteForRevoLaterAllComplete> =
        _karteForRevoLaterIndividualComplete

    /**
     * Reads the shared account data on every call, so the answer follows that data rather than
     * anything stored here.
     */
    fun isRevoLaterConfiguredOrCannotRegister(): Boolean = AupayData.isRevoLaterConfiguredOrCannotRegister()

    fun fetchCampaignBanner() {
        // The connection is marked as started before the coroutine launches, so its state already
        // shows the request when this method returns.
        connection.startConnection(FETCH_CAMPAIGN_BANNER)
        viewModelScope.launch {
            runCatching {
                repository.fetchCampaignBanner()
            }.onSuccess {
                Log.d(TAG, "result:$it")
                // postValue queues the list for the main thread, so observers can receive it after
                // endConnectionSuccess has already run below.
                _campaigns.postValue(it.campaignInfo)
                connection.endConnectionSuccess(FETCH_CAMPAIGN_BANNER)
            }.onFailure {
                connection.endConnectionField(FETCH_CAMPAIGN_BANNER, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Every call posts a new instance built from the current slot values. Any slot can be null, as
     * the initial value shows.
     */
    fun checkKarteForRevoLaterIndividualComplete() {
        _karteForRevoLaterIndividualComplete.postValue(
            KarteForRevoLaterAllComplete(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_KANRYOU_TOP),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_KANRYOU_BOTTOM),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_KANRYOU_HENKOUKAKUNIN_BOTTOM),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_KANRYOU_ARAKAJIMEREVO_BOTTOM)
            )
        )
    }

    /**
     * One key is shared by the start call and both end calls, so the manager can pair them.
     */
    private companion object {
        const val FETCH_CAMPAIGN_BANNER = "fetchCampaignBanner"
    }
}
