/*
 * Holds one checkbox state for the terms-agreement screen, toggled by taps, and exposes it both as
 * the checkbox drawable to show and as the flag enabling the agree action.
 */
package com.ellerix.card.ui.terms_agree

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ellerix.card.R
import javax.inject.Inject

class TermsAgreeViewModel @Inject constructor() : ViewModel() {
    private val isConfirmationChecked = MutableLiveData(false)

    val confirmationImageResourceId: LiveData<Int> = isConfirmationChecked.map {
        if (it) R.drawable.terms_agree_confirmation_checkbox_checked
        else R.drawable.terms_agree_confirmation_checkbox
    }

    val isAgreementEnabled: LiveData<Boolean> = isConfirmationChecked

    fun onClickConfirmation() {
        // Flips the stored flag; it starts false, so the first tap gives true and the checked
        // image.
        isConfirmationChecked.value = isConfirmationChecked.value?.not()
    }
}
