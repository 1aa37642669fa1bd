/*
 * Holds the state of the Revo before-confirm screen: a confirmation checkbox, the register request
 * and two Karte variable values. One boolean drives both the checkbox drawable and whether submit
 * is enabled. contractRevoRegister reads specifiedAmount and billingScheduledDate, so the caller
 * must set them first. It reports start, success or failure through the shared
 * ConnectionStatusManager, which connectionStateReset clears.
 */
package com.ellerix.card.ui.revo_before_confirm

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ellerix.card.R
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.revo.RevoBeforeCheckRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.SpecifiedAmount
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

class RevoBeforeConfirmViewModel @Inject constructor() : ViewModel() {

    /**
     * If this is still unset when contractRevoRegister runs, the read throws inside runCatching,
     * so it ends on the failure path after startConnection was already called.
     */
    lateinit var specifiedAmount: SpecifiedAmount
    lateinit var billingScheduledDate: LocalDate
    val repository = RevoBeforeCheckRepository("RevoBeforeConfirmViewModel")
    val connection = ConnectionStatusManager()

    /**
     * This starts as false, so submit is disabled and the unchecked drawable is shown until the
     * first tap.
     */
    private val isConfirmationCheckedLiveData = MutableLiveData<Boolean>(false)
    val checkBoxResourceId: LiveData<Int> = isConfirmationCheckedLiveData.map { isConfirmationChecked ->
        if (isConfirmationChecked) R.drawable.revolving_in_advance_confirm_checkbox_checked
        else R.drawable.revolving_in_advance_confirm_checkbox
    }
    val isSubmitButtonEnabled: LiveData<Boolean> = isConfirmationCheckedLiveData.map { it }


    /**
     * Both values are null until checkKarteForArakajimerevoKakunin posts a result.
     */
    private val _karteForRevoBeforeConfirm =
        MutableLiveData(KarteForRevoBeforeConfirm(null, null))
    val karteForRevoBeforeConfirm: LiveData<KarteForRevoBeforeConfirm> =
        _karteForRevoBeforeConfirm

    fun connectionStateReset(){
        connection.clearState()
    }

    fun onClickCheckbox(){
        // The value starts non-null, so each tap flips it: false, true, false.
        isConfirmationCheckedLiveData.value = isConfirmationCheckedLiveData.value?.let { !it }
    }

    fun contractRevoRegister(){
        // The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
        viewModelScope.launch{
            val tag = "contractRevoRegister"
            // The same tag goes to startConnection and to whichever end call follows.
            connection.startConnection(tag)
            runCatching {
                repository.contractRevoRegister(specifiedAmount, billingScheduledDate)
            }.onSuccess {
                Log.d(TAG, "result:${it}")
                connection.endConnectionSuccess(tag, false)
            }.onFailure {
                connection.endConnectionField(tag, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * Both variables are read synchronously and published as one value. postValue may be called
     * from any thread, and observers receive top and bottom together.
     */
    fun checkKarteForArakajimerevoKakunin(){
        val top = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ARAKAJIMEREVO_KAKUNIN_TOP)
        val bottom = KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ARAKAJIMEREVO_KAKUNIN_BOTTOM)
        _karteForRevoBeforeConfirm.postValue(KarteForRevoBeforeConfirm(top, bottom))
    }

}
