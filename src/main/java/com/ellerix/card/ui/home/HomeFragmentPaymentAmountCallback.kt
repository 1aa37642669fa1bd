/*
 * Decides whether the home fragment shows the payment amount, given whether an amount is set.
 */
package com.ellerix.card.ui.home

import com.ellerix.card.data.customer.CustomerInfo

class HomeFragmentPaymentAmountCallback constructor(
    customerInfo: CustomerInfo,
    homeFragment: HomeFragment): Function1<Boolean, Unit> {
  private val customerInfo: CustomerInfo

  private val homeFragment: HomeFragment

  init {
    this.customerInfo = customerInfo
    this.homeFragment = homeFragment
  }

  public override operator fun invoke(isAmountSet: Boolean) {
    if (customerInfo.isFamily) {
      val latestBillingInfo = homeFragment.viewModel.latestBillingInfo
      // With no billing info loaded, a family customer's display is left unchanged; for example,
      // isAmountSet true with remainingPageFlag true leads to displayAmount(false).
      if (latestBillingInfo == null) {
        return
      }
      // Family members only see the amount when there are no remaining pages
      homeFragment.displayAmount(!latestBillingInfo.remainingPageFlag && isAmountSet)
    } else {
      homeFragment.displayAmount(isAmountSet)
    }
  }
}
