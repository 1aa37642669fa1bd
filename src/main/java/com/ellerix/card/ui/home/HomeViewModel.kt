/*
 * Loads the home screen's data as a chain of coroutines in viewModelScope, where each step starts
 * the next one only after it succeeds. The chain runs customer, then billing amount. For owners it
 * continues with available amount, revo payment and points; for anyone else it continues with the
 * latest usage detail. Every step reports its start and end to the shared connection manager under
 * its own name, passing true exactly when it goes on to launch another step. Results land in the
 * read-only fields, some are also pushed into AupayData, and any failure stops the chain at that
 * step.
 */
package com.ellerix.card.ui.home

import android.app.Application
import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.data.amount.AvailableAmountInfo
import com.ellerix.card.data.customer.CustomerData
import com.ellerix.card.data.customer.CustomerRepository
import com.ellerix.card.data.home.HomeRepository
import com.ellerix.card.data.points.PointInfo
import com.ellerix.card.data.revo.ContractInfo
import com.ellerix.card.data.usage_detail.LatestBillingInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.PersonFamily
import com.ellerix.card.util.TemporaryRegular
import com.ellerix.card.util.TonguingExistence
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the fetched home data plus two LiveData streams, one for whether the payment amount is
 * shown and one for the Karte variables.
 */
class HomeViewModel @Inject constructor(
    app: Application,
) : AndroidViewModel(app) {
    private val customerRepository: CustomerRepository = CustomerRepository("HomeViewModel")
    private val homeRepository: HomeRepository = HomeRepository("HomeViewModel")
    /**
     * Public, so the screen can follow the start, success and failure events that every step of
     * the chain reports here.
     */
    val connection = ConnectionStatusManager()
    /**
     * Starts as true, so the payment amount counts as shown until setPaymentAmountShown says
     * otherwise.
     */
    private val _isPaymentAmountShown = MutableLiveData(true)
    val isPaymentAmountShown: LiveData<Boolean> get() = _isPaymentAmountShown
    /**
     * Unlike the fields below, this has a public setter, so code outside the chain can also
     * replace it.
     */
    var customerData: CustomerData? = null
    /**
     * These fields have private setters and are written only by the matching step of the chain, so
     * each stays null until that step succeeds.
     */
    var amountBillingInfo: AmountBillingInfo? = null
        private set
    var latestBillingInfo: LatestBillingInfo? = null
        private set
    var availableAmountInfo: AvailableAmountInfo? = null
        private set
    var contractInfo: ContractInfo? = null
        private set
    var pointInfo: PointInfo? = null
        private set

    /**
     * postValue can be called from any thread, but the value reaches observers later on the main
     * thread, so a read right after this call may still see the old value.
     */
    fun setPaymentAmountShown(isPaymentAmountShown: Boolean) {
        _isPaymentAmountShown.postValue(isPaymentAmountShown)
    }

    /**
     * With getAllData false, the chain stops after the customer step and no billing, point or
     * usage data is refreshed.
     */
    fun fetchCustomer(getAllData: Boolean = true) {
        viewModelScope.launch {
            val name = "fetchCustomer"
            connection.startConnection(name)
            // Any exception from the repository call goes to onFailure, so nothing here throws out
            // of the coroutine.
            runCatching { customerRepository.fetchCustomer() }.onSuccess {
                Log.d(ContentValues.TAG, "result:$it")
                customerData = CustomerData(
                    it.customerInfo,
                    it.settingInfo,
                    it.cardInfo,
                    it.campaignInfo,
                    it.informationItem
                )
                // AupayData gets its own converted copy of the result, separate from the
                // customerData field set just above.
                AupayData.setCustomerData(it.toCustomerData())
                if (!getAllData) {
                    connection.endConnectionSuccess(name, false)
                    return@launch
                }
                // Passes true because the billing step is launched right after; the false branch
                // above ends the chain instead.
                connection.endConnectionSuccess(name, true)
                // isNewOldCardTabChanged is always false from here, so an owner's chain always
                // goes on past the billing step.
                fetchAmountBilling(
                    AupayData.newnessDetermining,
                    it.customerInfo.personFamilyEnum,
                    it.customerInfo.temporaryRegularEnum,
                    false
                )
            }.onFailure {
                connection.endConnectionField(name, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Public so the screen can call it directly; with isNewOldCardTabChanged true, an owner's
     * chain ends after the billing info is stored.
     */
    fun fetchAmountBilling(
        newnessDetermining: NewnessDetermining,
        personFamily: PersonFamily,
        temporaryRegular: TemporaryRegular,
        isNewOldCardTabChanged: Boolean
    ) {
        viewModelScope.launch {
            val name = "fetchAmountBilling"
            connection.startConnection(name)
            runCatching {
                homeRepository.fetchAmountBilling(
                    "HomeViewModel",
                    null,
                    newnessDetermining
                )
            }.onSuccess {
                Log.d(ContentValues.TAG, "result:$it")
                amountBillingInfo = it.billingInfo
                // Worked case: an Owner with the tab changed reports false and returns; an Owner
                // without the tab change reports true and moves on to the available amount. Anyone
                // else always reports true and goes on to the usage detail, whatever the tab flag
                // is.
                if (personFamily == PersonFamily.Owner) {
                    connection.endConnectionSuccess(name, !isNewOldCardTabChanged)
                    if (isNewOldCardTabChanged) return@launch
                    fetchAmountAvailable(temporaryRegular)
                } else {
                    connection.endConnectionSuccess(name, true)
                    fetchUsageDetailLatest(
                        it.billingInfo.billingYearMonth,
                        it.billingInfo.tonguingState,
                        newnessDetermining
                    )
                }
            }.onFailure {
                connection.endConnectionField(name, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Last step of the non-owner branch, so it always reports false and starts nothing further.
     */
    private fun fetchUsageDetailLatest(
        billingYearMonth: String,
        tonguingState: TonguingExistence,
        newnessDetermining: NewnessDetermining
    ) {
        viewModelScope.launch {
            val name = "fetchUsageDetailLatest"
            connection.startConnection(name)
            runCatching {
                homeRepository.fetchUsageDetailLatest(
                    billingYearMonth,
                    tonguingState,
                    newnessDetermining
                )
            }.onSuccess {
                Log.d(ContentValues.TAG, "result:$it")
                latestBillingInfo = it.billingInfo
                connection.endConnectionSuccess(name, false)
            }.onFailure {
                connection.endConnectionField(name, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * For Temporary, the chain stops after the available amount; otherwise it goes on to the revo
     * payment.
     */
    private fun fetchAmountAvailable(temporaryRegular: TemporaryRegular) {
        viewModelScope.launch {
            val name = "fetchAmountAvailable"
            connection.startConnection(name)
            runCatching { homeRepository.fetchAmountAvailable() }.onSuccess {
                Log.d(ContentValues.TAG, "result:$it")
                availableAmountInfo = it.availableAmountInfo
                // Example: Temporary gives false here and then returns, while Regular gives true
                // and launches updateRevoPayment.
                connection.endConnectionSuccess(name, temporaryRegular != TemporaryRegular.Temporary)
                if (temporaryRegular == TemporaryRegular.Temporary) return@launch
                updateRevoPayment()
            }
                .onFailure {
                    connection.endConnectionField(name, it)
                    it.printStackTrace()
                }
        }
    }

    private fun updateRevoPayment() {
        viewModelScope.launch {
            val name = "updateRevoPayment"
            connection.startConnection(name)
            runCatching { homeRepository.updateRevoPayment() }.onSuccess {
                Log.d(ContentValues.TAG, "result:$it")
                contractInfo = it.contractInfo
                // The revolving contract is saved to AupayData before fetchPoint is launched, so
                // it is already set by the time the point step runs.
                AupayData.setRevolvingContract(it.contractInfo.revolvingContractEnum)
                connection.endConnectionSuccess(name, true)
                fetchPoint()
            }
                .onFailure {
                    connection.endConnectionField(name, it)
                    it.printStackTrace()
                }
        }
    }

    /**
     * Last step of the owner branch; it ends with the one-argument endConnectionSuccess and
     * launches nothing further.
     */
    private fun fetchPoint() {
        viewModelScope.launch {
            val name = "fetchPoint"
            connection.startConnection(name)
            runCatching { homeRepository.fetchPoint() }.onSuccess {
                pointInfo = it.pointInfo
                Log.d(ContentValues.TAG, "result:$it")
                connection.endConnectionSuccess(name)
            }
                .onFailure {
                    connection.endConnectionField(name, it)
                    it.printStackTrace()
                }
        }
    }

    /**
     * Starts with all four entries null, so observers get a non-null object before
     * checkKarteForHome runs.
     */
    private val _karteForHome = MutableLiveData(
        KarteForHome(
            karteHomeTop = null,
            karteHomeBottom = null,
            karteHomeOshiharai = null,
            karteHomePoint = null
        )
    )
    val karteForHome: LiveData<KarteForHome> get() = _karteForHome

    /**
     * Reads all four Karte variables at the time of the call and posts one new object, which
     * replaces every entry at once rather than updating them one by one.
     */
    fun checkKarteForHome() {

        _karteForHome.postValue(
            KarteForHome(
                karteHomeTop = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.HOME_TOP),
                karteHomeBottom = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.HOME_BOTTOM),
                karteHomeOshiharai = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.HOME_OSHIHARAI_BOTTOM),
                karteHomePoint = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.HOME_POINT_BOTTOM),
            )
        )

    }
}
