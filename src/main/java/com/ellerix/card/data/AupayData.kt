/*
 * A process-wide singleton that holds the session: account, session, ID token, LOLa flag, device
 * id, the update check, and the latest customer data. The person, membership and card getters are
 * not stored; each one reads from customerData when it is called. Some setters are private, so
 * those values change only through the explicit set methods.
 */
package com.ellerix.card.data

import com.ellerix.card.data.customer.CardInfo
import com.ellerix.card.data.customer.CustomerData
import com.ellerix.card.util.ErrorType
import com.ellerix.card.util.LolaFlag
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.PersonFamily
import com.ellerix.card.util.RevolvingContractEnum
import com.ellerix.card.util.TemporaryRegular

/**
 * Held in memory only; a process restart resets these defaults.
 */
object AupayData {

    /**
     * Empty until it is assigned; any request built before then carries an empty account id.
     */
    var accountId: String = ""

    var sessionId: String = ""

    // LOLaで取得したIDトークン
    var idToken: String = ""

    var lolaFlag: String = LolaFlag.LolaUncertificated.value

    /**
     * The setter is private, so writes happen only through setDeviceId.
     */
    var deviceId: String = ""
        private set

    // 強制アップデート確認済みかどうか
    var updated: Boolean = false

    /**
     * APIの認証ヘッダー: the session id that customer/first/get returned.
     */
    val authorization: String
        get() = sessionId

    var newnessDetermining: NewnessDetermining = NewnessDetermining.New

    /**
     * Starts as CustomerData.empty(), so the getters that read from it return blank sections,
     * never null, before customer data arrives.
     */
    var customerData: CustomerData = CustomerData.empty()
        private set

    /**
     * These getters read through customerData, so reassigning it updates them.
     */
    val personFamily: PersonFamily
        get() = customerData.customerInfo.personFamilyEnum

    val temporaryRegular: TemporaryRegular
        get() = customerData.customerInfo.temporaryRegularEnum

    val cardInfo: CardInfo
        get() = customerData.cardInfo

    /**
     * Defaults to None, so isRevoLaterConfiguredOrCannotRegister is false until it is set.
     */
    var revolvingContract: RevolvingContractEnum = RevolvingContractEnum.None
        private set

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    fun setCustomerData(customerData: CustomerData) {
        this.customerData = customerData
    }

    fun setRevolvingContract(revolvingContract: RevolvingContractEnum) {
        this.revolvingContract = revolvingContract
    }

    fun isUpdated(): Boolean = updated

    /**
     * 支払い変更サービスの利用可否: "" when available, otherwise the ErrorType code to show. Only an
     * owner who is a regular member may change payments, as on the usage details screen.
     */
    fun checkServiceAvailability(): String {
        val customerInfo = customerData.customerInfo
        // For example, an owner who is a regular member gets "", an owner on a temporary
        // membership gets NotAvailable's code, and a family member gets the same code.
        return if (customerInfo.isOwner && customerInfo.isRegular) "" else ErrorType.NotAvailable.code
    }

    /**
     * リボ登録済み、または登録できない場合にtrue
     */
    fun isRevoLaterConfiguredOrCannotRegister(): Boolean =
        revolvingContract == RevolvingContractEnum.Register || revolvingContract == RevolvingContractEnum.CannotRegister
}
