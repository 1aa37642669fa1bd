/*
 * Backs the payment breakdown screen: it loads payment details from PaymentRepository using
 * fragmentArgs, publishes the five result parts as LiveData, keeps the open or closed state of
 * four accordion sections, and turns taps into one-shot Message events on a SharedFlow. The init
 * block watches ConnectionStatusManager's state and maps Connecting, Completion and HasField to
 * connecting, success and error messages. fragmentArgs must be set before fetchPaymentDetail is
 * called. If it is not, the fetch resolves to null, all five LiveData are posted null, and the
 * connection still ends as a success. The KARTE top and bottom variables are read synchronously
 * and posted together.
 */
package com.ellerix.card.ui.payment_breakdown

import android.content.ContentValues.TAG
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.payment.BonusPaymentInfo
import com.ellerix.card.data.payment.InstallmentPaymentInfo
import com.ellerix.card.data.payment.PaymentBreakdownDetailInfo
import com.ellerix.card.data.payment.PaymentBreakdownPaymentInfo
import com.ellerix.card.data.payment.PaymentRepository
import com.ellerix.card.data.payment.RevolvingPaymentInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.TonguingExistence
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PaymentBreakdownViewModel @Inject constructor() : ViewModel() {

    /**
     * The repository is built directly here, not injected, and receives this class's simple name
     * as its argument.
     */
    private val repository = PaymentRepository(PaymentBreakdownViewModel::class.java.simpleName)

    /** イベント通知 */
    sealed class Message {
        // The three connection messages are emitted only by connectionResult, in response to
        // changes in connection.connectionState.
        object ConnectionConnecting : Message()
        object ConnectionSuccess : Message()
        object ConnectionError : Message()

        /** changePayment 支払金額変更機能の画面へ遷移する */
        object ChangePayment : Message()

        /** webUnsettledInstallmentYearlySchedule WEB未確定タイミング支払金額一覧画面(年間支払予定)へ遷移する */
        object WebUnsettledInstallmentYearlySchedule : Message()

        /** webConfirmedInstallmentYearlySchedule WEB確定後タイミング支払金額一覧画面(年間支払予定)へ遷移する */
        object WebConfirmedInstallmentYearlySchedule : Message()

        /** webUnsettledCachingUsageDetails WEB未確定タイミングキャッシング利用明細画面へ遷移する */
        object WebUnsettledCachingUsageDetails : Message()

        /** webConfirmedCachingUsageDetails WEB確定後タイミングキャッシング利用明細画面へ遷移する */
        object WebConfirmedCachingUsageDetails : Message()

            /** キャッシングTOPへ遷移する */
            object WebCachingTop : Message()
    }

    /** 画面連携パラメータ */
    var fragmentArgs: FragmentArgs? = null

    /** 接続状態 */
    val connection = ConnectionStatusManager()

    //region *** 画面DataIntent (取得・通知など) ***

    /** データを取得する */
    fun fetchPaymentDetail() {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The method name "fetchPaymentDetail" is the key passed to startConnection and to
            // both end calls, so the start and the end refer to the same connection.
            connection.startConnection(::fetchPaymentDetail.name)
            // Any exception thrown by the repository is captured in the Result instead of escaping
            // the coroutine, and it is routed to onFailure.
            val result = runCatching {
                // When fragmentArgs is null, let returns null and runCatching succeeds with null.
                // The success path then posts null to every LiveData.
                fragmentArgs?.let {
                    repository.fetchPaymentDetail(it.tonguingExistence, it.billingYearMonth, AupayData.newnessDetermining)
                }
            }
            result.onSuccess { result ->
                Log.d(TAG, "result:${result}")
                // postValue delivers each value to observers later on the main thread. The
                // connection is marked successful only after all five values have been posted.
                _detailInfo.postValue(result?.detailInfo)
                _paymentInfo.postValue(result?.paymentInfo)
                _revolvingPaymentInfo.postValue(result?.revolvingPaymentInfo)
                _installmentPaymentInfo.postValue(result?.installmentPaymentInfo)
                _bonusPaymentInfo.postValue(result?.bonusPaymentInfo)
                connection.endConnectionSuccess(::fetchPaymentDetail.name)
            }
            result.onFailure {
                // On failure, none of the five LiveData are updated, so the screen keeps any
                // values it already had. The throwable is passed on to the connection manager.
                connection.endConnectionField(::fetchPaymentDetail.name, it)
                it.printStackTrace()
            }
        }
    }

    /** KARTE変数（上部・下部）を取得して通知する */
    fun checkKarteForPaymentBreakdown() {
        // The first argument is the top variable and the second is the bottom one;
        // KarteForPaymentBreakdown is built from them in that order.
        val requires = KarteForPaymentBreakdown(
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.SHIHARAIUCHIWAKE_TOP),
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.SHIHARAIUCHIWAKE_BOTTOM)

        )
        _karteForPaymentBreakdown.postValue(requires)

    }

    //endregion

    //region *** 画面状態監視 ***

    /** 表示データ */
    private val _detailInfo = MutableLiveData<PaymentBreakdownDetailInfo?>(null)
    val detailInfo: LiveData<PaymentBreakdownDetailInfo?> = _detailInfo

    private val _paymentInfo = MutableLiveData<PaymentBreakdownPaymentInfo?>(null)
    val paymentInfo: LiveData<PaymentBreakdownPaymentInfo?> = _paymentInfo

    private val _revolvingPaymentInfo = MutableLiveData<RevolvingPaymentInfo?>(null)
    val revolvingPaymentInfo: LiveData<RevolvingPaymentInfo?> = _revolvingPaymentInfo

    private val _installmentPaymentInfo = MutableLiveData<InstallmentPaymentInfo?>(null)
    val installmentPaymentInfo: LiveData<InstallmentPaymentInfo?> = _installmentPaymentInfo

    private val _bonusPaymentInfo = MutableLiveData<BonusPaymentInfo?>(null)
    val bonusPaymentInfo: LiveData<BonusPaymentInfo?> = _bonusPaymentInfo

    /** 「通常支払い」区分 開閉状態 */
    private val _isAccordionNormalOpen = MutableLiveData(true)
    val isAccordionNormalOpen: LiveData<Boolean> = _isAccordionNormalOpen

    /** 「リボ支払い」区分 開閉状態 */
    private val _isAccordionRevoOpen = MutableLiveData(true)
    val isAccordionRevoOpen: LiveData<Boolean> = _isAccordionRevoOpen

    /** 「分割支払い」区分 開閉状態 */
    private val _isAccordionInstOpen = MutableLiveData(true)
    val isAccordionInstOpen: LiveData<Boolean> = _isAccordionInstOpen

    /** 「賞与時（加算分）」区分 開閉状態 */
    private val _isAccordionBonusOpen = MutableLiveData(true)
    val isAccordionBonusOpen: LiveData<Boolean> = _isAccordionBonusOpen


    /** イベント通知 */
    private val _message = MutableSharedFlow<Message>()
    val message: SharedFlow<Message> = _message

    /** KARTE変数 */
    private val _karteForPaymentBreakdown = MutableLiveData<KarteForPaymentBreakdown?>(null)
    val karteForPaymentBreakdown: LiveData<KarteForPaymentBreakdown?> = _karteForPaymentBreakdown

    /** view状態watch開始 */
    init {
        // asFlow emits the current state when collection starts and then each change. The emitted
        // value itself is ignored, because connectionResult reads connectionState.value again.
        connection.connectionState.asFlow()
            .onEach { connectionResult() }
            .launchIn(viewModelScope)
    }

    //endregion

    //region *** 画面操作 (制御・選択処理など) ***

    /** 接続状態に応じた通知 */
    private fun connectionResult() {
        viewModelScope.launch(Dispatchers.Main) {
            // Any state other than the three listed, including null, emits no message.
            when (connection.connectionState.value) {
                ConnectionState.Connecting -> _message.emit(Message.ConnectionConnecting)
                ConnectionState.Completion -> _message.emit(Message.ConnectionSuccess)
                ConnectionState.HasField -> _message.emit(Message.ConnectionError)
                else -> {}
            }
        }
    }


    // region 「通常支払い」

    /**
     * 区分「通常支払い」：\[お支払い月の変更\]タップ時
     */
    fun clickNormalChangePaymentButton() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.ChangePayment)
        }
    }

    // endregion

    // region 「分割支払い」

    /**
     * クリック：支払い区分のアコーディオンをタップ時
     */
    fun onClickAccordion(paymentInfoType: PaymentInfoType) {
        // Each tap posts the negation of the section's current value. For example, an open section
        // (true) becomes closed (false). Any other PaymentInfoType value does nothing.
        when(paymentInfoType) {
            PaymentInfoType.Normal -> _isAccordionNormalOpen.postValue(!_isAccordionNormalOpen.value!!)
            PaymentInfoType.Revo -> _isAccordionRevoOpen.postValue(!_isAccordionRevoOpen.value!!)
            PaymentInfoType.Inst -> _isAccordionInstOpen.postValue(!_isAccordionInstOpen.value!!)
            PaymentInfoType.Bonus -> _isAccordionBonusOpen.postValue(!_isAccordionBonusOpen.value!!)
            else -> {}
        }
    }

    /**
     * クリック：分割払い - \[年間支払予定・ご利用明細をチェック\] タップ時
     */
    fun clickCheckPaymentScheduleLink(tonguingExistence: String) {
        // The raw string is compared with each TonguingExistence value. Unsettled opens the
        // unsettled yearly schedule. ConfirmedThisTime and ConfirmedLastTime both open the
        // confirmed schedule. Any other string emits nothing.
        when {
            // WEB未確定タイミング支払金額一覧画面(年間支払予定)へ
            tonguingExistence == TonguingExistence.Unsettled.value -> {
                viewModelScope.launch(Dispatchers.Main) {
                    _message.emit(Message.WebUnsettledInstallmentYearlySchedule)
                }
            }
            // WEB確定後タイミング支払金額一覧画面(年間支払予定)へ
            tonguingExistence == TonguingExistence.ConfirmedThisTime.value -> {
                viewModelScope.launch(Dispatchers.Main) {
                    _message.emit(Message.WebConfirmedInstallmentYearlySchedule)
                }
            }
            // This branch emits the same message as the ConfirmedThisTime branch, so "last time"
            // and "this time" lead to the same screen.
            tonguingExistence == TonguingExistence.ConfirmedLastTime.value -> {
                viewModelScope.launch(Dispatchers.Main) {
                    _message.emit(Message.WebConfirmedInstallmentYearlySchedule)
                }
            }
        }
    }

    // endregion

    /**
     * リンククリック：キャッシング - \[ご利用明細をチェック\] タップ時
     */
    fun clickCheckCachingDetailLink(tonguingExistence: String) {
        // This uses the same three-way mapping as clickCheckPaymentScheduleLink, but emits the
        // caching usage detail messages. Unmatched strings emit nothing.
        when {
            // WEB未確定タイミングキャッシング利用明細画面へ
            tonguingExistence == TonguingExistence.Unsettled.value -> {
                viewModelScope.launch(Dispatchers.Main) {
                    _message.emit(Message.WebUnsettledCachingUsageDetails)
                }
            }
            // WEB確定後タイミングキャッシング利用明細画面へ
            tonguingExistence == TonguingExistence.ConfirmedThisTime.value -> {
                viewModelScope.launch(Dispatchers.Main) {
                    _message.emit(Message.WebConfirmedCachingUsageDetails)
                }
            }
            tonguingExistence == TonguingExistence.ConfirmedLastTime.value -> {
                viewModelScope.launch(Dispatchers.Main) {
                    _message.emit(Message.WebConfirmedCachingUsageDetails)
                }
            }
        }
    }

    /**
     * クリック：キャッシングボタンタップ時
     */
    fun clickCachingButton() {
        // The emit is wrapped in a coroutine because it is a suspend call and this method is
        // called from ordinary click handling.
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.WebCachingTop)
        }
    }

    /**
     * ユーティリティ：画面区分「通常支払い」の「お支払い月の変更」ボタンの表示・非表示を判定
     * @param isChangeableYearMonth true:お支払い月変更可 false:変更不可
     * @param hasRegularBillingAmount true:「通常支払い」が有り false:無し
     * @return 表示:View.VISIBLE 非表示: View.GONE
     */
    fun setNormalChangePaymentVisibility(
        isChangeableYearMonth: Boolean, hasRegularBillingAmount: Boolean
    ): Int {
        // The result is VISIBLE only when both flags are true. For example, (true, false) gives
        // GONE and (false, true) gives GONE. The return value is an Android View visibility
        // constant that can be applied directly to a view.
        return if (isChangeableYearMonth) {
            // お支払い月変更可== true
            if (hasRegularBillingAmount) {
                // 「通常支払い」が有り == true
                View.VISIBLE
            } else {
                // 「通常支払い」が無し == false
                View.GONE
            }
        } else {
            // 変更不可 == false
            View.GONE
        }
    }

    //endregion
}
