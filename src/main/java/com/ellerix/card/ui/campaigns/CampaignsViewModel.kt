/*
 * Loads the campaign list and two Karte slots for the campaign tabs. fetchCampaigns runs in
 * viewModelScope and brackets the repository call with start and end calls on connection under one
 * key. On success it stores the list in campaigns; on failure it reports the exception to
 * connection and leaves the old list in place. checkKarteForCampaign posts the top and bottom slot
 * values together.
 */
package com.ellerix.card.ui.campaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.campaigns.CampaignInfo
import com.ellerix.card.data.campaigns.CampaignsRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.KarteVariablesUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shared by the campaign tabs: they rebuild their lists from [campaigns] on each change of
 * connection's state.
 */
class CampaignsViewModel @Inject constructor() : ViewModel() {

    private val repository = CampaignsRepository("CampaignsViewModel")
    val connection: ConnectionStatusManager = ConnectionStatusManager()

    // キャンペーン一覧
    var campaigns: List<CampaignInfo> = emptyList()
        private set

    /**
     * Starts with both slots null, until checkKarteForCampaign posts real values.
     */
    private val _karteForCampaign = MutableLiveData<KarteForCampaign>(KarteForCampaign(null, null))
    val karteForCampaign: LiveData<KarteForCampaign> = _karteForCampaign

    fun fetchCampaigns() {
        // Each call launches its own coroutine, so two quick calls run two fetches, and the one
        // that finishes last decides campaigns.
        viewModelScope.launch {
            connection.startConnection("fetchCampaigns")
            runCatching {
                // lolaFlag is read from the shared AupayData when the coroutine runs, not when
                // fetchCampaigns was called.
                repository.fetchCampaigns(AupayData.lolaFlag)
            }.onSuccess { result ->
                // Set before the state change is posted, so the tabs read the new list.
                campaigns = result.campaignInfo
                // Uses the same key as startConnection, so each start is paired with its end.
                connection.endConnectionSuccess("fetchCampaigns")
            }.onFailure { e ->
                connection.endConnectionField("fetchCampaigns", e)
                // The exception is not rethrown, and campaigns keeps whatever the last successful
                // fetch stored.
                e.printStackTrace()
            }
        }
    }

    fun checkKarteForCampaign() {
        // postValue allows a call from any thread; both slots are read in one go, so observers get
        // them as one pair.
        _karteForCampaign.postValue(KarteForCampaign(KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.CAMPAIGN_TOP), KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.CAMPAIGN_BOTTOM)))
    }
}
