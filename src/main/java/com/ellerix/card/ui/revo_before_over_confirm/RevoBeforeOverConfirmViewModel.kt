/*
 * Holds the state of a confirmation screen where a checkbox must be ticked before submitting. Each
 * tap flips one LiveData, and the checkbox drawable and the submit-enabled state are both mapped
 * from it. contractRevoRegister sends specifiedAmount and billingScheduledDate to the repository
 * in viewModelScope. It reports the start and the outcome of the call to ConnectionStatusManager
 * under one tag. The lateinit amount and date must be assigned before the register call runs.
 */
package com.ellerix.card.ui.revo_before_over_confirm

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ellerix.card.R
import com.ellerix.card.data.revo.RevoBeforeCheckRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.SpecifiedAmount
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

class RevoBeforeOverConfirmViewModel @Inject constructor(

) : ViewModel() {
    lateinit var specifiedAmount : SpecifiedAmount
    lateinit var  billingScheduledDate : LocalDate
    lateinit var excessAmount: String

    /**
     * This starts as false, so the screen opens with the unchecked drawable and a disabled button.
     */
    private val isConfirmationCheckedLiveData = MutableLiveData<Boolean>(false)
    val checkBoxResourceId: LiveData<Int> = isConfirmationCheckedLiveData.map {
        if (it) R.drawable.revolving_in_advance_confirm_checkbox_checked else R.drawable.revolving_in_advance_confirm_checkbox
    }

    private val isSubmitButtonEnabled = isConfirmationCheckedLiveData.map {
        it // チェックが入っていればボタン押下可能
    }

    fun onClickCheckbox() {
        // The value is never null because it starts as false, so each tap turns false into true or
        // true into false.
        isConfirmationCheckedLiveData.value = isConfirmationCheckedLiveData.value?.not()
    }

    fun isSubmitButtonEnabled(): LiveData<Boolean> = isSubmitButtonEnabled

    /**
     * This clears the connection state through clearState.
     */
    fun connectionStateReset() {
        connection.clearState()
    }

    val repository = RevoBeforeCheckRepository(this::class.java.simpleName)

    val connection = ConnectionStatusManager()
    fun contractRevoRegister() {
        viewModelScope.launch {
            val tag = "contractRevoRegister"
            connection.startConnection(tag)
            // The lateinit reads happen inside runCatching. If they are unset, the failure is
            // reported through endConnectionField instead of crashing the coroutine.
            runCatching {
                repository.contractRevoRegister(specifiedAmount, billingScheduledDate)
            }.onSuccess { result ->
                connection.endConnectionSuccess(tag, false)
                Log.d(TAG, "result:" + result)
            }.onFailure { e ->
                connection.endConnectionField(tag, e)
                // The failure is both reported to the connection manager and printed.
                e.printStackTrace()
            }
        }
    }

}
