/*
 * A thin wrapper that forwards campaign list requests, with its className, to its own Retrofit
 * instance.
 */
package com.ellerix.card.data.campaigns

import com.ellerix.card.data.Retrofit

class CampaignsRepository(val className: String) {
    private val retrofit = Retrofit()

    /**
     * キャンペーン一覧を取得する
     */
    suspend fun fetchCampaigns(lolaFlag: String) =
        retrofit.fetchCampaigns(className, lolaFlag)
}
