package com.ellerix.card.util

import com.ellerix.card.data.customer.CardInfo
import com.ellerix.card.data.customer.CustomerData

/**
 * Held in memory only; a process restart resets these defaults.
 */
object Singleton {

    var sessionId: String = ""

    var newnessDetermining: String = NewnessDetermining.New.value

    var customerData: CustomerData = CustomerData.empty()

    /**
     * These getters read through customerData, so reassigning it updates them.
     */
    val personFamily: String
        get() = customerData.customerInfo.personFamily

    val temporaryRegular: String
        get() = customerData.customerInfo.temporaryRegular

    val cardInfo: CardInfo
        get() = customerData.cardInfo

    var revolvingContract: RevolvingContractEnum = RevolvingContractEnum.None
}
