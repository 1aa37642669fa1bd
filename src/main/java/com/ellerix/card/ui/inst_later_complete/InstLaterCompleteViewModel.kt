/*
 * View model for the after-the-fact instalment completion screen that exposes campaign banners and
 * Karte variables as LiveData. fetchCampaignBanner wraps one repository call in connection
 * tracking inside viewModelScope and publishes the resulting list. checkKarteForInstLaterComplete
 * reads four Karte variables and publishes them as one object. Until each method runs, observers
 * see an empty list or all-null fields.
 */
package com.ellerix.card.ui.inst_later_complete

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
import com.ellerix.card.util.KarteVariablesUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 後で分割払い、申込完了ViewModel
 * @property repository キャンペーンバナー取得
 */
class InstLaterCompleteViewModel @Inject constructor() : ViewModel() {

    /**
     * キャンペーンバナー取得
     */
    val repository = CampaignBannerRepository(this::class.java.simpleName)
    /**
     * オンライン・オフライン接続管理
     */
    val connection = ConnectionStatusManager()
    /**
     * Starts empty, so the screen shows no banners until a fetch succeeds; a failed fetch keeps
     * whatever list was last posted.
     */
    private val _campaigns = MutableLiveData(emptyList<CampaignBannerInfo>())
    val campaigns: LiveData<List<CampaignBannerInfo>> = _campaigns

    /**
     * karteのデータ
     */
    private val _karteForInstLaterComplete =
        MutableLiveData(KarteForInstLaterComplete(null, null, null, null))
    val karteForInstLaterComplete: LiveData<KarteForInstLaterComplete> = _karteForInstLaterComplete

    /**
     * あとからリボが設定済み、または登録できない状態かどうか。
     * @return 設定済みまたは登録できない場合にtrue
     */
    fun isRevoLaterConfiguredOrCannotRegister(): Boolean {
        return AupayData.isRevoLaterConfiguredOrCannotRegister()
    }

    /**
     * キャンペーン取得
     */
    fun fetchCampaignBanner() {
        // The same key string must be passed to the matching end call, which happens exactly once
        // in either the success or the failure branch.
        connection.startConnection("fetchCampaignBanner")
        viewModelScope.launch {
            // Any exception thrown by the repository goes to onFailure instead of ending the
            // coroutine with an error.
            runCatching {
                repository.fetchCampaignBanner()
            }.onSuccess {
                connection.endConnectionSuccess("fetchCampaignBanner")
                Log.d(TAG, "result:$it")
                // Replaces the whole list with the fetched campaignInfo.
                _campaigns.postValue(it.campaignInfo)
            }.onFailure { failure ->
                connection.endConnectionField("fetchCampaignBanner", failure)
                failure.printStackTrace()
            }
        }
    }

    /**
     * karteのデータを取得する。
     *
     */
    fun checkKarteForInstLaterComplete(){
        // All four values are read and posted together as one object, so an observer never
        // receives a partly filled value.
        _karteForInstLaterComplete.postValue(KarteForInstLaterComplete(
            KarteVariablesUtils.getKarteVariables(
                KarteVariablesConstants.ATODEBUNKATU_KANRYOU_TOP
            ),
            KarteVariablesUtils.getKarteVariables(
                KarteVariablesConstants.ATODEBUNKATU_KANRYOU_BOTTOM
            ),
            KarteVariablesUtils.getKarteVariables(
                KarteVariablesConstants.ATODEBUNKATU_KANRYOU_HENKOUKAKUNIN_BOTTOM
            ),
            KarteVariablesUtils.getKarteVariables(
                KarteVariablesConstants.ATODEBUNKATU_KANRYOU_ARAKAJIMEREVO_BOTTOM
            )))
    }
}
