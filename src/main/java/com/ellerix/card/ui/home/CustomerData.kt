/*
 * Bundles customer, setting, card, campaign banner list and information item data into one value
 * with read-only properties.
 */
package com.ellerix.card.ui.home

import com.ellerix.card.data.campaigns.CampaignBannerInfo
import com.ellerix.card.data.customer.CardInfo
import com.ellerix.card.data.customer.CustomerInfo
import com.ellerix.card.data.customer.InformationItem
import com.ellerix.card.data.customer.SettingInfo

data class CustomerData(
    val customerInfo: CustomerInfo,
    val settingInfo: SettingInfo,
    val cardInfo: CardInfo,
    val campaignList: List<CampaignBannerInfo>,
    val informationItem: InformationItem
)
