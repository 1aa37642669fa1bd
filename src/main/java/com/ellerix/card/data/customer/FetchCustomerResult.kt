/*
 * The customer/get response, carrying every section a full CustomerData needs.
 */
package com.ellerix.card.data.customer

import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.squareup.moshi.Json

/**
 * カスタマ情報取得のレスポンス
 */
data class FetchCustomerResult(
    @Json(name = "result") val result: Boolean,
    @Json(name = "customer_info") val customerInfo: CustomerInfo,
    @Json(name = "setting_info") val settingInfo: SettingInfo,
    @Json(name = "card_info") val cardInfo: CardInfo,
    @Json(name = "campaign_info") val campaignInfo: List<CampaignBannerInfo>,
    @Json(name = "information_item") val informationItem: InformationItem
) {
    /**
     * Copies the five sections, everything except result, in constructor order; unlike
     * FetchCustomerFirstResult, no section is left empty.
     */
    fun toCustomerData(): CustomerData =
        CustomerData(customerInfo, settingInfo, cardInfo, campaignInfo, informationItem)
}
