/*
 * Backs a screen for revolving-payment procedures that make network calls and keep local choices.
 * updateRevoPayment, checkAmountAvailable and inquireRevoRegister each launch a coroutine in
 * viewModelScope. Each call opens a connection on the shared ConnectionStatusManager and always
 * closes it with a success or failure call under the same method name. Only the contract info and
 * the karte values are pushed to observers through LiveData. The amount-check and register-inquiry
 * results go into plain fields that callers read through getters once the connection reports
 * success. The chosen amount and the agreement flag stay local until inquireRevoRegister sends the
 * amount.
 */
package com.ellerix.card.ui.revo_before_select

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.amount.AvailableCheckAmountInfo
import com.ellerix.card.data.revo.ContractInfo
import com.ellerix.card.data.revo.RevoBeforeSelectRepository
import com.ellerix.card.data.revo.RevoRegisterContractInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.SpecifiedAmount
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * リボ払い契約前金額選択画面：ViewModel
 */
class RevoBeforeSelectViewModel @Inject constructor() : ViewModel() {

    /** リポジトリ */
    private val repository = RevoBeforeSelectRepository(RevoBeforeSelectViewModel::class.java.simpleName)

    /** 計上金額区分 */
    private var specifiedAmount = SpecifiedAmount.None

    /** 接続管理 */
    val connection = ConnectionStatusManager()

    /** 契約情報 */
    private val _contractInfo = MutableLiveData<ContractInfo?>(null)
    /**
     * Stays null until the first successful updateRevoPayment posts a value.
     */
    val contractInfo: LiveData<ContractInfo?> get() = _contractInfo

    /** リボ払い可能金額チェック結果*/
    private var availableAmountInfo: AvailableCheckAmountInfo? = null

    /** リボ手続き契約情報*/
    private var revoRegisterContractInfo: RevoRegisterContractInfo? = null

    /** 利用規約同意判定 */
    private var isAgreementChecked = false

    /** カルテ(リボ手続き）*/
    private val _karteForRevoBeforeSelect = MutableLiveData(KarteForRevoBeforeSelect(null, null))
    /**
     * Starts with both values null until checkKarteForRevoBeforeSelect posts real values.
     */
    val karteForRevoBeforeSelect: LiveData<KarteForRevoBeforeSelect> get() = _karteForRevoBeforeSelect

    /**
     * 計上金額区分
     */
    fun getSpecifiedAmount() = specifiedAmount

    /**
     * 計上金額区分
     * @param amount 計上金額区分
     */
    fun setSpecifiedAmount(amount :SpecifiedAmount) {
        // inquireRevoRegister reads this field when its coroutine runs, so set it before calling
        // that method.
        specifiedAmount = amount
    }

    /**
     * リボ払い可能金額チェック結果*
     */
    fun getAvailableAmountInfo() = availableAmountInfo

    /**
     * リボ手続き契約情報
     */
    fun getRevoRegisterContractInfo() = revoRegisterContractInfo

    /**
     * 利用規約同意判定
     */
    fun isAgreementChecked() = isAgreementChecked

    /**
     * 利用規約同意判定
     */
    fun setAgreementChecked(isAgree : Boolean) {
        isAgreementChecked = isAgree
    }

    /**
     * 利用規約同意判定
     */
    fun onClickAgreement() {
        // Flips the current value: two calls in a row restore the start value, while
        // setAgreementChecked sets it outright.
        isAgreementChecked = !isAgreementChecked
    }

    /**
     * AUPAYサービスの状態検知処理
     */
    fun checkServiceAvailability() = AupayData.checkServiceAvailability()

    /**
     * リボ払い変更
     */
    fun updateRevoPayment() {
        viewModelScope.launch {
            // The opening name matches methodName, so the start and the end of this connection
            // share one key.
            connection.startConnection("updateRevoPayment")
            val methodName = "updateRevoPayment"
            // Any exception from the repository goes to onFailure instead of ending the coroutine
            // uncaught.
            runCatching {
                repository.updateRevoPayment()
            }.onSuccess {
                Log.d("ContentValues", "result:$it")
                // Updates the shared AupayData state before observers of contractInfo are
                // notified.
                AupayData.setRevolvingContract(it.contractInfo.revolvingContractEnum)
                // postValue hands the value to the main thread later, so several quick posts may
                // reach observers as only the last one.
                _contractInfo.postValue(it.contractInfo)
                // Only this success path passes a second argument to endConnectionSuccess.
                connection.endConnectionSuccess(methodName, true)
            }.onFailure {
                connection.endConnectionField(methodName, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * リボ払い可能金額チェック
     */
    fun checkAmountAvailable() {
        viewModelScope.launch {
            connection.startConnection("checkAmountAvailable")
            val methodName = "checkAmountAvailable"
            runCatching {
                repository.checkAmountAvailable()
            }.onSuccess {
                Log.d("ContentValues", "result:$it")
                // A plain field, not LiveData, so nothing is notified; a failed check leaves the
                // previous value in place.
                availableAmountInfo = it.availableAmountInfo
                connection.endConnectionSuccess(methodName)
            }.onFailure {
                connection.endConnectionField(methodName, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * リボ払い登録照会
     */
    fun inquireRevoRegister() {
        viewModelScope.launch {
            connection.startConnection("inquireRevoRegister")
            val methodName = "inquireRevoRegister"
            runCatching {
                // Sends the specifiedAmount set before this call, which is SpecifiedAmount.None if
                // nothing was set.
                repository.inquireRevoRegister(specifiedAmount)
            }.onSuccess {
                Log.d("ContentValues", "result:$it")
                // Kept until clear() runs or a later inquiry succeeds; a failed inquiry keeps the
                // old value.
                revoRegisterContractInfo = it.contractInfo
                connection.endConnectionSuccess(methodName)
            }.onFailure {
                connection.endConnectionField(methodName, it)
                it.printStackTrace()
            }
        }
    }


    /**
     * クリア
     * revoRegisterContractInfo初期化
     */
    fun clear() {
        // Resets only the inquiry result; the amount, agreement flag and LiveData values are kept.
        revoRegisterContractInfo = null
    }


    /**
     * カルテ(リボ手続き)の更新
     */
    fun checkKarteForRevoBeforeSelect() {
        // Builds a fresh object from two new lookups on each call, so observers always get both
        // values together.
        _karteForRevoBeforeSelect.postValue(
            KarteForRevoBeforeSelect(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ARAKAJIMEREVO_NYUURYOKU_TOP),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ARAKAJIMEREVO_NYUURYOKU_BOTTOM)
            )
        )
    }
}
