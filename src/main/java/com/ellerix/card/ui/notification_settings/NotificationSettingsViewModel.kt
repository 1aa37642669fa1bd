/*
 * Backs a push-notification settings screen by loading the server-side settings into
 * pushNotificationInfo and, on each switch tap, sending back a copy with one field changed. Both
 * requests report through ConnectionStatusManager. The init block watches its connectionState and
 * turns Connecting, Completion and HasField into Message events on a SharedFlow, which also
 * carries click and system-settings events. OS-level permission is tracked separately in
 * areNotificationsEnabled. fetchNotificationData has to succeed before switch taps send anything,
 * because onClickSwitch sends nothing while pushNotificationInfo is null.
 */
package com.ellerix.card.ui.notification_settings

import android.app.Application
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.notification_setting.NotificationRepository
import com.ellerix.card.data.notification_setting.PushNotificationInfo
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.PersonFamily
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationSettingsViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    private val repository = NotificationRepository("NotificationSettingsViewModel")

    val connection = ConnectionStatusManager()

    /**
     * Stays null until the first successful fetch, and is replaced only after a fetch or update
     * succeeds.
     */
    private val _pushNotificationInfo = MutableLiveData<PushNotificationInfo?>(null)
    val pushNotificationInfo: LiveData<PushNotificationInfo?> = _pushNotificationInfo

    /**
     * Seeded synchronously with value at construction, so observers see the current permission
     * state immediately rather than waiting for a post.
     */
    private val _areNotificationsEnabled = MutableLiveData<Boolean>()
        .apply { this.value = NotificationManagerCompat.from(application.applicationContext).areNotificationsEnabled() }
    val areNotificationsEnabled: LiveData<Boolean> = _areNotificationsEnabled

    /**
     * With no replay or buffer, emit waits for active collectors, and events emitted while nothing
     * collects are lost.
     */
    private val _message = MutableSharedFlow<Message>()
    val message: SharedFlow<Message> = _message

    // KARTE用
    private val _karteForNotificationSetting = MutableLiveData(KarteForNotificationSetting(null, null))
    val karteForNotificationSetting: LiveData<KarteForNotificationSetting> = _karteForNotificationSetting

    /**
     * The emitted state is ignored; connectionResult reads connectionState.value again inside its
     * own coroutine.
     */
    init {
        connection.connectionState.asFlow()
            .onEach { connectionResult() }
            .launchIn(viewModelScope)
    }

    /**
     * Returns a View visibility constant: VISIBLE only when the person family is Owner, GONE for
     * every other value.
     */
    fun isOwnerVisibility() = if (AupayData.personFamily == PersonFamily.Owner) {
        View.VISIBLE
    } else {
        View.GONE
    }

    /**
     * Both variables are read at call time and posted together, so the top and bottom values
     * always arrive as one update.
     */
    fun checkKarteForNotificationSetting() {
        _karteForNotificationSetting.postValue(KarteForNotificationSetting(
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.PUSHNOTIFICATION_TOP),
            KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.PUSHNOTIFICATION_BOTTOM)
            ))
    }

    /**
     * Posts only when the value differs from the cached one, so observers are not re-notified for
     * an unchanged state. Returns the fresh value directly because postValue applies later.
     */
    fun checkNotificationsEnabled(context: Context): Boolean {
        val newValue = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (areNotificationsEnabled.value != newValue) _areNotificationsEnabled.postValue(newValue)
        return newValue
    }

    /**
     * Each call launches its own request and its own connection event, and nothing prevents
     * overlapping fetches.
     */
    fun fetchNotificationData() {
        viewModelScope.launch {
            val eventName = "fetchNotificationData"
            connection.startConnection(eventName)
            val result = runCatching {
                repository.fetchNotificationSetting()
            }
            result.onSuccess {
                Log.d(TAG, "result:$it")
                _pushNotificationInfo.postValue(it.pushNotificationInfo)
                connection.endConnectionSuccess(eventName)
            }
            // On failure the previous pushNotificationInfo is kept.
            result.onFailure {
                connection.endConnectionField(eventName, it)
                it.printStackTrace()
            }
        }
    }

    /**
     * The screen state takes newNotificationInfo only after the repository call succeeds, so a
     * failed update leaves the switch backed by the old setting.
     */
    private fun updateNotificationSetting(newNotificationInfo: PushNotificationInfo) {
        viewModelScope.launch {
            val eventName = "updateNotificationSetting"
            connection.startConnection(eventName)
            val result = runCatching {
                repository.updateNotificationSetting(newNotificationInfo)
            }
            result.onSuccess {
                Log.d(TAG, "result:$it")
                _pushNotificationInfo.postValue(newNotificationInfo)
                connection.endConnectionSuccess(eventName)
            }
            result.onFailure {
                connection.endConnectionField(eventName, it)
                it.printStackTrace()
            }
        }
    }

    private fun connectionResult() {
        // Runs on Main so messages are emitted from the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (connection.connectionState.value) {
                // Any other state, including null, emits nothing.
                ConnectionState.Connecting -> _message.emit(Message.ConnectionConnecting)
                ConnectionState.Completion -> _message.emit(Message.ConnectionSuccess)
                ConnectionState.HasField -> _message.emit(Message.ConnectionError)
                else -> { /* 処理不要 */ }
            }
        }
    }

    fun onClickNotificationSet() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.AndroidNotification)
        }
    }

    /**
     * isChecked is inverted before use, so a switch reported as on (true) becomes newChecked false
     * and stores SwitchCheck.Unchecked.value. Each branch copies the other three fields from the
     * current info and replaces only the tapped one. If pushNotificationInfo is null, no request
     * is sent.
     */
    fun onClickSwitch(notificationType: NotificationType, isChecked: Boolean) {
        val newChecked = !isChecked
        when (notificationType) {
            NotificationType.NewDetail -> pushNotificationInfo.value?.let {
                updateNotificationSetting(
                    PushNotificationInfo(
                        newDetailNotification = changeBoolToValue(newChecked),
                        billingAmountNotification = it.billingAmountNotification,
                        paymentDateNotification = it.paymentDateNotification,
                        campaignDateNotification = it.campaignDateNotification
                    )
                )
            }
            NotificationType.BillingAmount -> pushNotificationInfo.value?.let {
                updateNotificationSetting(
                    PushNotificationInfo(
                        newDetailNotification = it.newDetailNotification,
                        billingAmountNotification = changeBoolToValue(newChecked),
                        paymentDateNotification = it.paymentDateNotification,
                        campaignDateNotification = it.campaignDateNotification
                    )
                )
            }
            NotificationType.PaymentDate -> pushNotificationInfo.value?.let {
                updateNotificationSetting(
                    PushNotificationInfo(
                        newDetailNotification = it.newDetailNotification,
                        billingAmountNotification = it.billingAmountNotification,
                        paymentDateNotification = changeBoolToValue(newChecked),
                        campaignDateNotification = it.campaignDateNotification
                    )
                )
            }
            NotificationType.Campaign -> pushNotificationInfo.value?.let {
                updateNotificationSetting(
                    PushNotificationInfo(
                        newDetailNotification = it.newDetailNotification,
                        billingAmountNotification = it.billingAmountNotification,
                        paymentDateNotification = it.paymentDateNotification,
                        campaignDateNotification = changeBoolToValue(newChecked)
                    )
                )
            }
            else -> {}
        }

        // Emitted even when no update was sent, and it carries the inverted value.
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.ClickEvent(newChecked, notificationType))
        }
    }

    /**
     * Converts the boolean into the string form the settings fields use, taken from SwitchCheck.
     */
    private fun changeBoolToValue(isChecked: Boolean): String {
        return if (isChecked) {
            SwitchCheck.Checked.value
        } else {
            SwitchCheck.Unchecked.value
        }
    }

    /**
     * One-shot events for the screen. Only ClickEvent carries data: the inverted checked value and
     * the tapped notification type.
     */
    sealed class Message {
        object ConnectionConnecting: Message()
        object ConnectionSuccess: Message()
        object ConnectionError: Message()
        object AndroidNotification: Message()
        data class ClickEvent(val checkedValue: Boolean, val notificationType: NotificationType): Message()
    }
}
