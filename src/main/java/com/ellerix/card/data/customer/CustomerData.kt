/*
 * Bundles the customer, setting, card, campaign banner and information parts into one value, and
 * empty() builds each part from its own default.
 */
package com.ellerix.card.data.customer

import com.ellerix.card.data.campaigns.CampaignBannerInfo

data class CustomerData(
  val customerInfo: CustomerInfo,
  val settingInfo: SettingInfo,
  val cardInfo: CardInfo,
  val campaignList: List<CampaignBannerInfo>,
  val informationItem: InformationItem
) {
  companion object {
    /**
     * Settings start as all unregistered, not empty, and the campaign list is an empty list rather
     * than null.
     */
    fun empty(): CustomerData =
      CustomerData(
        customerInfo = CustomerInfo.empty(),
        settingInfo = SettingInfo.allUnregistered(),
        cardInfo = CardInfo.empty(),
        campaignList = emptyList(),
        informationItem = InformationItem.empty()
      )
  }
}
