/*
 * Holds the state of the confirm screen and sends the payment month update. billingYearMonth and
 * responseReceivedTime are lateinit, so both must be set before billingYearMonthFormatted is read
 * or updatePaymentMonth is called, otherwise Kotlin throws UninitializedPropertyAccessException.
 * updatePaymentMonth either posts the time-over flag or runs the repository call in
 * viewModelScope, wrapped in connection start and end calls.
 */
package com.ellerix.card.ui.revo_later_all_confirm

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.revo.RevoLaterCheckAllRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.DateFormatUtils
import com.ellerix.card.util.KarteVariablesUtils
import java.time.LocalDateTime
import javax.inject.Inject
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.launch

class RevoLaterAllConfirmViewModel @Inject constructor() : ViewModel() {

    lateinit var billingYearMonth: String
    lateinit var responseReceivedTime: LocalDateTime
    var excessAmount: Long = 0
    var billingAmount: Long = 0

    /**
     * Computed on every read; it falls back to an empty string when toYearMonth returns null.
     */
    val billingYearMonthFormatted: String
        get() = DateFormatUtils.toYearMonth(billingYearMonth)?.let { DateFormatUtils.toFormattedText(it) } ?: ""

    val repository = RevoLaterCheckAllRepository(RevoLaterAllConfirmViewModel::class.java.simpleName)
    private val _isTimeOverError = MutableLiveData(false)
    /**
     * isTimeOverError returns whichever LiveData was set last, while this class always posts to
     * _isTimeOverError.
     */
    private var timeOverError: LiveData<Boolean> = _isTimeOverError

    fun isTimeOverError(): LiveData<Boolean> {
        return timeOverError
    }

    fun setTimeOverError(timeOverError: LiveData<Boolean>) {
        this.timeOverError = timeOverError
    }

    /**
     * Zero or a negative amount both count as no excess.
     */
    val hasExcessAmount: Boolean
        get() = excessAmount > 0

    val connection = ConnectionStatusManager()

    fun updatePaymentMonth() {

        // Example: data received at 10:00:00 and update at 10:05:01 gives 301 seconds and the
        // error; at exactly 300 seconds the request still goes ahead, because whole seconds are
        // counted.
        val recieveTime: LocalDateTime = LocalDateTime.now()

        // The update is refused once more than 300 seconds have passed since the data was received
        if (ChronoUnit.SECONDS.between(responseReceivedTime, recieveTime) > 300) {
            // postValue allows posting from any thread; nothing here resets the flag to false.
            _isTimeOverError.postValue(true)
        } else {
            val tag = "updatePaymentMonth"

            // The coroutine is cancelled when the ViewModel is cleared.
            viewModelScope.launch {

                // Every path after this start ends with a success or a failure call using the same
                // tag.
                connection.startConnection(tag)

                // A failure thrown by the repository reaches onFailure instead of escaping the
                // coroutine.
                runCatching {
                    repository.updatePaymentMonth(billingYearMonth)
                }
                    .onSuccess {
                        Log.d(TAG, "result:${it}")
                        connection.endConnectionSuccess(tag)

                    }
                    .onFailure {
                        connection.endConnectionField(tag, it)
                        it.printStackTrace()
                    }
            }
        }
    }

    /**
     * Holds two nulls until checkKarteForRevoLaterAllConfirm posts real values.
     */
    private val _karteForRevoLaterAllConfirm = MutableLiveData(
        KarteForRevoLaterAllConfirm(null, null)
    )
    val karteForRevoLaterAllConfirm: LiveData<KarteForRevoLaterAllConfirm> = _karteForRevoLaterAllConfirm

    /**
     * Both values are read first and then posted as one object, so observers receive the top and
     * bottom values together.
     */
    fun checkKarteForRevoLaterAllConfirm() {
        val confirmPageTop =
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_KAKUNIN_TOP)
        val confirmPageBottom =
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.ATODEREVO_KAKUNIN_BOTTOM)

        _karteForRevoLaterAllConfirm.postValue(
            KarteForRevoLaterAllConfirm(
                confirmPageTop,
                confirmPageBottom
            )
        )
    }
}
