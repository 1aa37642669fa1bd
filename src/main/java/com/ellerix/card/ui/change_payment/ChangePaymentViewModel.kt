/*
 * Exposes a LiveData pair of the values KarteVariablesUtils returns for SHIHARAIHENKOU_TOP and
 * SHIHARAIHENKOU_BOTTOM. The pair starts as two nulls and is filled only when
 * checkKarteForChangePayment is called.
 */
package com.ellerix.card.ui.change_payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.util.KarteVariablesUtils
import javax.inject.Inject

class ChangePaymentViewModel @Inject constructor(
) : ViewModel() {

    private val _karteForChangePayment =
        MutableLiveData(KarteForChangePayment(null, null))
    val karteForChangePayment: LiveData<KarteForChangePayment> = _karteForChangePayment
    /**
     * postValue delivers later on the main thread, so the value read right after this call returns
     * may still be the null pair.
     */
    fun checkKarteForChangePayment() {
        _karteForChangePayment.postValue(
            KarteForChangePayment(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.SHIHARAIHENKOU_TOP),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.SHIHARAIHENKOU_BOTTOM)
            )
        )
    }

}
