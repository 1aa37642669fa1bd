/*
 * Supplies a screen with campaign banners and four Karte variable values. fetchCampaignBanner
 * marks start and end through connection and, on success, stores the banner list in campaigns.
 * Because campaigns is not observable, callers should read it only after connection reports
 * success. checkKarteForAtoderevoKanryou replaces the observable Karte value with one built from
 * four lookups.
 */
package com.ellerix.card.ui.revo_later_all_complete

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
import com.ellerix.card.util.KarteVariablesUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class RevoLaterAllCompleteViewModel @Inject constructor() : ViewModel() {

    /**
     * Public so the screen can follow each fetch's start, success and failure by the name passed
     * to it.
     */
    val connection = ConnectionStatusManager()

    private val repository = CampaignBannerRepository(RevoLaterAllCompleteViewModel::class.java.simpleName)

    /**
     * Empty until the first successful fetch; a failed fetch leaves the last list in place.
     */
    var campaigns: List<CampaignBannerInfo> = emptyList()
        private set

    fun isRevoLaterConfiguredOrCannotRegister(): Boolean {
        return AupayData.isRevoLaterConfiguredOrCannotRegister()
    }

    fun fetchCampaignBanner() {
        connection.startConnection("fetchCampaignBanner")

        // The fetch runs in viewModelScope, so clearing this ViewModel cancels a pending request.
        viewModelScope.launch {
            val result = runCatching {
                repository.fetchCampaignBanner()
            }
            result.onSuccess {
                Log.d("ContentValues", "result:" + it)
                campaigns = it.campaignInfo
                connection.endConnectionSuccess("fetchCampaignBanner")
            }
            // On failure connection is told via endConnectionField and campaigns is not changed.
            result.onFailure {
                connection.endConnectionField("fetchCampaignBanner", it)
                it.printStackTrace()
            }
        }
    }

    // カルテ用変数-----------------------------------------------------
    private val _karteForRevoLaterAllComplete : MutableLiveData<KarteForRevoLaterAllComplete> =
        MutableLiveData(KarteForRevoLaterAllComplete(null, null, null, null))
    /**
     * Starts with all four values null, so observers get a value before any check runs.
     */
    val karteForRevoLaterAllComplete: LiveData<KarteForRevoLaterAllComplete>
        get() = _karteForRevoLaterAllComplete

    fun checkKarteForAtoderevoKanryou() {
        // postValue is usable from any thread; if it is called twice before the main thread
        // dispatches, observers see only the last value.
        _karteForRevoLaterAllComplete.postValue(
            KarteForRevoLaterAllComplete(
                KarteVariablesUtils.getKarteVariables(
                    KarteVariablesConstants.ATODEREVO_KANRYOU_TOP
                ),
                KarteVariablesUtils.getKarteVariables(
                    KarteVariablesConstants.ATODEREVO_KANRYOU_BOTTOM
                ),
                KarteVariablesUtils.getKarteVariables(
                    KarteVariablesConstants.ATODEREVO_KANRYOU_HENKOUKAKUNIN_BOTTOM
                ),
                KarteVariablesUtils.getKarteVariables(
                    KarteVariablesConstants.ATODEREVO_KANRYOU_ARAKAJIMEREVO_BOTTOM
                )
            )
        )
    }
    // カルテ用変数-----------------------------------------------------

}
