/*
 * Drives a screen for picking how many installments to split later-payment statements into.
 * fetchAmountBilling loads billing info and, only when its changeable billing month is usable,
 * chains into fetchUsageDetailPayment, which loads the statements and moves the one matching
 * paymentStatement to the front. checkAmountAvailable loads the available amount on its own. Each
 * request reports its start and end to connection under its own name. Selections live in
 * SavedStateHandle-backed LiveData, and instPaymentDetailArray turns them into request data.
 */
package com.ellerix.card.ui.inst_later_select

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.amount.AmountBillingInfo
import com.ellerix.card.data.amount.AvailableCheckAmountInfo
import com.ellerix.card.data.revo.InstLaterSelectRepository
import com.ellerix.card.data.usage_detail.InstPaymentDetailInfo
import com.ellerix.card.data.usage_detail.PaymentStatement
import com.ellerix.card.data.usage_detail.UsageDetailPaymentDetailInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ChangeDetermining
import com.ellerix.card.util.DivisionTimes
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.NewnessDetermining
import com.ellerix.card.util.TonguingExistence
import javax.inject.Inject
import kotlinx.coroutines.launch

class InstLaterSelectViewModel @Inject constructor(
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * This is only read after an isInitialized check, so leaving it unset just skips the
     * move-to-front step.
     */
    lateinit var paymentStatement: PaymentStatement // 外部から指定する【具体決済】内容
    /**
     * This is assigned only when fetchUsageDetailPayment succeeds, so a failed reload keeps the
     * earlier value.
     */
    var usageDetailPaymentInfo: UsageDetailPaymentInfo? = null // ご利用明細・支払い明細の取得結果。ロード中ならnull
        private set
    var availableAmountInfo: AvailableCheckAmountInfo? = null // 利用可能額の取得結果。取得前はnull
        private set
    var amountBillingInfo: AmountBillingInfo? = null // 請求額情報
        private set
    private val repository = InstLaterSelectRepository(
        InstLaterSelectViewModel::class.java.simpleName
    )
    val connection = ConnectionStatusManager()
    /**
     * Selections are kept in the SavedStateHandle under this key, so they survive state
     * restoration. They start as an empty mutable list.
     */
    private val _selectedStatementValues = handle.getLiveData("selected_statement_values", mutableListOf<SelectedStatement>())
    val selectedStatementValues = _selectedStatementValues as LiveData<MutableList<SelectedStatement>>
    /**
     * Both values stay null until checkKarteForInstLaterSelect posts results.
     */
    private val _karteForInstLaterSelect = MutableLiveData(KarteForInstLaterSelect(null, null))
    val karteForInstLaterSelect = _karteForInstLaterSelect as LiveData<KarteForInstLaterSelect>

    /**
     *  分割選択内容を設定する。
     *
     *  @param
     *      usageDetailPaymentDetailInfo : 指定払い対象内容を識別する為の支払い明細(決済)
     *      divisionTimes　： 支払い回数
     *
     *  @return
     *      なし
     */
    fun setSelectedStatement(usageDetailPaymentDetailInfo: UsageDetailPaymentDetailInfo, divisionTimes: DivisionTimes) {
        // If the LiveData holds no list, nothing happens. Otherwise the stored list is changed in
        // place.
        val selectedStatementValues = selectedStatementValues.value ?: return
        // Any entry for the same statement is removed first, so each statement has at most one
        // selection. Choosing 3 times and then InstNone leaves no entry.
        selectedStatementValues.find { it.target.isSame(usageDetailPaymentDetailInfo) }?.let { selectedStatementValues.remove(it) }

        if (divisionTimes != DivisionTimes.InstNone) {
            val newSelectedStatement = SelectedStatement(usageDetailPaymentDetailInfo, divisionTimes)
            selectedStatementValues.add(newSelectedStatement)
        }

        // The same list instance is re-posted so that observers are told about the in-place
        // change.
        _selectedStatementValues.postValue(selectedStatementValues)
    }

    /**
     * This is rebuilt on every access from the current selections and keeps the order in which
     * they were added.
     */
    val instPaymentDetailArray: Array<InstPaymentDetailInfo> get() {
        val instPaymentDetails = mutableListOf<InstPaymentDetailInfo>()
        selectedStatementValues.value?.forEach { instPaymentDetails += it.target.toInstPaymentDetailInfo(it.divisionTimes) }
        return instPaymentDetails.toTypedArray()
    }

    /**
     *  サービスの利用可否を返す。
     *
     *  @param
     *      なし
     *
     *  @return
     *      利用可否の判定結果
     */
    fun checkServiceAvailability(): String = AupayData.checkServiceAvailability()

    /**
     *  後払い分割の請求確定情報取得リクエスト
     *
     *  @param
     *      yearMonth : サーバーから取得した支払い可能最小年月、もしくはnull(最小年月のサーバーリクエスト前)
     *
     *  @return
     *      なし
     */
    fun fetchAmountBilling(yearMonth: String?) {

        viewModelScope.launch {
            connection.startConnection(FETCH_AMOUNT_BILLING)

            runCatching {
                // 請求確定情報取得を実行
                repository.fetchAmountBilling(yearMonth, NewnessDetermining.New)
            }.onSuccess {
                Log.d(TAG, "result:" + it)
                amountBillingInfo = it.billingInfo

                // A null yearMonth means the month is not yet known, so statements are loaded
                // whenever the server returns a non-empty month. A known month continues only if
                // the server still reports the same month. For example, a request for "202405"
                // that gets "202406" back ends with false and loads no statements.
                when(yearMonth) {
                    null -> {
                        if (it.billingInfo.paymentChangeableBillingYearMonth == "") {
                            // An empty month means there is nothing to change, so the connection
                            // ends without the follow-up request.
                            connection.endConnectionSuccess(FETCH_AMOUNT_BILLING, false)
                        } else {
                            connection.endConnectionSuccess(FETCH_AMOUNT_BILLING, true)
                            // The second request is launched only after this connection has ended,
                            // and it reports under its own name.
                            fetchUsageDetailPayment(it.billingInfo.paymentChangeableBillingYearMonth, it.billingInfo.tonguingState)
                        }
                    } else -> {
                        if (yearMonth != it.billingInfo.paymentChangeableBillingYearMonth) {
                            connection.endConnectionSuccess(FETCH_AMOUNT_BILLING, false)
                        } else {
                            connection.endConnectionSuccess(FETCH_AMOUNT_BILLING, true)
                            fetchUsageDetailPayment(it.billingInfo.paymentChangeableBillingYearMonth, it.billingInfo.tonguingState)
                        }
                    }
                }
            }.onFailure {
                // Failures end the connection with the thrown error, and amountBillingInfo keeps
                // its earlier value.
                connection.endConnectionField(FETCH_AMOUNT_BILLING, it)
                it.printStackTrace()
            }
        }
    }

    /**
     *  利用明細・支払明細の取得リクエスト
     *
     *  @param
     *      billingYearMonth : サーバーから取得した支払い可能最小年月
     *
     *  @return
     *      なし
     */
    private fun fetchUsageDetailPayment(billingYearMonth: String, tonguingExistence: TonguingExistence) {

        viewModelScope.launch {
            connection.startConnection(FETCH_USAGE_DETAIL_PAYMENT)

            runCatching {
                // 支払い明細情報の取得を実行
                repository.fetchUsageDetailPayment(tonguingExistence, billingYearMonth, NewnessDetermining.New, ChangeDetermining.Installment)
            }.onSuccess {
                Log.d(TAG, "result:" + it)

                // 指定された明細があれば先頭に移動する。
                val resultStatements = MutableList(it.detailInfo.size) { idx -> it.detailInfo[idx] }
                // This check avoids the exception from reading an unset lateinit property. Before
                // it, the response's statements were copied into a mutable list.
                if (this@InstLaterSelectViewModel::paymentStatement.isInitialized) {
                    val startStatement = resultStatements.find { detail -> paymentStatement.isSameValues(detail) }
                    if (startStatement != null) {
                        resultStatements.remove(startStatement)
                        // A matching statement is moved to index 0, so [A, B, C] with C matching
                        // becomes [C, A, B]. Only the first match is moved.
                        resultStatements.add(0, startStatement)
                    }
                }

                // The reordered list is stored together with the response's billing info.
                usageDetailPaymentInfo = UsageDetailPaymentInfo(it.billingInfo, resultStatements)

                connection.endConnectionSuccess(FETCH_USAGE_DETAIL_PAYMENT, false)
            }.onFailure {
                connection.endConnectionField(FETCH_USAGE_DETAIL_PAYMENT, it)
                it.printStackTrace()
            }
        }
    }

    /**
     *  利用可能金額確認リクエスト
     *
     *  @param
     *      なし
     *
     *  @return
     *      なし
     */
    fun checkAmountAvailable() {
        // This runs apart from the billing-to-statements chain and may overlap it, since each
        // request has its own connection name.
        viewModelScope.launch {
            connection.startConnection(CHECK_AMOUNT_AVAILABLE)

            runCatching {
                // 利用可能金額確認を実行
                repository.checkAmountAvailable()
            }.onSuccess {
                Log.d(TAG, "result:" + it)
                availableAmountInfo = it.availableAmountInfo

                connection.endConnectionSuccess(CHECK_AMOUNT_AVAILABLE, false)
            }.onFailure {
                connection.endConnectionField(CHECK_AMOUNT_AVAILABLE, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Both variables are read at once and posted together, so observers get the top and bottom
     * values in one update.
     */
    fun checkKarteForInstLaterSelect() {
        val resultKarte = KarteVariablesUtils
            .getKarteVariables(KarteVariablesConstants.ATODEBUNKATU_NYUURYOKU_TOP)
        val twoButtonKarte = KarteVariablesUtils
            .getKarteVariables(KarteVariablesConstants.ATODEBUNKATU_NYUURYOKU_BOTTOM)
        _karteForInstLaterSelect.postValue(KarteForInstLaterSelect(resultKarte, twoButtonKarte))
    }

    /**
     * These names key the start and end calls on connection, so each request's state is tracked on
     * its own.
     */
    private companion object {
        // 通信状態管理に渡す接続名
        const val FETCH_AMOUNT_BILLING = "fetchAmountBilling"
        const val FETCH_USAGE_DETAIL_PAYMENT = "fetchUsageDetailPayment"
        const val CHECK_AMOUNT_AVAILABLE = "checkAmountAvailable"
    }
}
