/*
 * Drives the login screen: at construction it reads the saved login method and saved-token flag
 * from preferences, picks the button state and the au ID button drawable from that method, and
 * makes sure a device UUID is stored. User actions and state changes become Message objects
 * emitted on a shared flow that the screen collects. Auto login waits until startDelay marks the
 * splash as finished. The customer fetches report progress through the ConnectionStatusManager,
 * and every change of its state is mapped to a success or error message.
 */
package com.ellerix.card.ui.login

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ellerix.card.R
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.customer.CustomerRepository
import com.ellerix.card.ui.ConnectionStatusManager
import com.ellerix.card.ui.skip_authentication.ISkipAuthenticationViewModel
import com.ellerix.card.util.AnalyticsUtil
import com.ellerix.card.util.ClickEvents
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ConnectionStateUtil
import com.ellerix.card.util.CustomerInfoUtils
import com.ellerix.card.util.ErrorNavigation
import com.ellerix.card.util.LoginMethod
import com.ellerix.card.util.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(app: Application) : AndroidViewModel(app), ISkipAuthenticationViewModel {

    private val fetchCustomerFirstRepository: CustomerRepository =
        CustomerRepository("LoginViewModel")
    private val sharedPreferences = PreferenceUtils

    val connection: ConnectionStatusManager = ConnectionStatusManager()

    private val _authenticationType = MutableLiveData<LoginMethod>()
    /**
     * This is the same LiveData object as _authenticationType. It is only read after init has set
     * its value from preferences.
     */
    private var authenticationType = _authenticationType

    // セーブトークンの有無を保持
    private val _savedTokenFlag = MutableLiveData<Boolean>()
    /**
     * Read by isSavedToken, which only reacts to an explicit false. A null value emits nothing.
     */
    private val savedTokenFlag: LiveData<Boolean> = _savedTokenFlag

    // 各種ボタン操作制御
    private val _buttonController = MutableLiveData(ButtonController(false, false))
    /**
     * Starts as (false, false) and is replaced in init before any observer can attach.
     */
    var buttonController: LiveData<ButtonController> = _buttonController

    // AU IDログインボタンの画像制御
    private val _auIdLoginSrc = MutableLiveData<Drawable>()
    var auIdLoginSrc: LiveData<Drawable> = _auIdLoginSrc

    private val _isSplashCompleted = MutableLiveData<Boolean>()
    var isSplashCompleted: LiveData<Boolean> = _isSplashCompleted

    private val _isSkipLayoutShown = MutableLiveData(false)

    override val isSkipLayoutShown: LiveData<Boolean>
        get() = _isSkipLayoutShown

    // 通知State
    private val _message = MutableSharedFlow<Message>()
    /**
     * The flow has no replay and no buffer, so emit waits for the current collectors. A message
     * emitted while nothing is collecting is dropped.
     */
    val message: SharedFlow<Message> = _message

    init {
        val context = getApplication<Application>().applicationContext
        _authenticationType.value = sharedPreferences.getAuthenticationType(context)

        _savedTokenFlag.value = sharedPreferences.getSavedTokenFlag(context)

        // Only BIOMETRIC sets the first argument to true. AUTO, AU_ID and an unset (null) method
        // all produce (false, true).
        _buttonController.value = when (authenticationType.value) {
            LoginMethod.BIOMETRIC -> ButtonController(true, true)
            LoginMethod.AUTO -> ButtonController(false, true)
            else -> ButtonController(false, true)
        }

        // BIOMETRIC gets the white drawable. Every other value, including null, gets the orange
        // one.
        _auIdLoginSrc.value = when (authenticationType.value) {
            LoginMethod.BIOMETRIC -> {
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.app_top_login_by_au_id_white_button, null
                )
            }

            else -> {
                ResourcesCompat.getDrawable(
                    context.resources, R.drawable.app_top_login_by_au_id_orange_button, null
                )
            }
        }

        // Starts as false, so the collector below first receives false and does not start auto
        // login. Only the true posted by startDelay triggers it.
        _isSplashCompleted.value = false

        // UUID設定
        setDeviceId()

        // 自動ログイン
        isSplashCompleted.asFlow().onEach {
            // Runs on every true value received, so each call to startDelay can start another
            // autoLogin.
            if (it) autoLogin()
        }.launchIn(viewModelScope)

        // The current state is delivered as soon as collection starts, so connectionResult also
        // runs once at construction. It re-reads the current value instead of using the emitted
        // one.
        connection.connectionState.asFlow().onEach {
            connectionResult()
        }.launchIn(viewModelScope)
    }

    // セーブトークンの有無を判定
    fun isSavedToken() {
        viewModelScope.launch(Dispatchers.IO) {
            // The IO coroutine reads the LiveData value without observing it, so it sees whatever
            // value init stored.
            if (savedTokenFlag.value == false) {
                _message.emit(Message.NonSavedToken)
            }
        }
    }

    // スプラッシュを表示するための遅延用
    fun startDelay() {
        // coroutineScope resumes only after the inner one-second delay completes, so the splash
        // flag is posted no earlier than one second after this call.
        viewModelScope.launch(Dispatchers.Main) {
            coroutineScope {
                launch {
                    delay(1000)
                }
            }
            _isSplashCompleted.postValue(true)
        }
    }

    // UUID setter
    private fun setDeviceId() {
        val context = getApplication<Application>().applicationContext
        // A UUID is generated only when the stored one is empty. It is then read back, so
        // AupayData always receives the persisted value.
        if (sharedPreferences.getUuid(context).isEmpty()) {
            sharedPreferences.setUuid(context)
        }
        AupayData.setDeviceId(sharedPreferences.getUuid(context))
    }

    // ログイン方法を選択
    fun selectLoginMethod() {
        val context = getApplication<Application>().applicationContext
        AnalyticsUtil.recordClick(context, null, ClickEvents.APP_TOP_LOGIN)
        viewModelScope.launch(Dispatchers.Main) {
            // Any of the three known methods counts as selected. A null or any other value leads
            // to NonSelectedLoginMethod.
            if (authenticationType.value == LoginMethod.BIOMETRIC ||
                authenticationType.value == LoginMethod.AUTO ||
                authenticationType.value == LoginMethod.AU_ID
            ) {
                _message.emit(Message.SelectedLoginMethod)
            } else {
                _message.emit(Message.NonSelectedLoginMethod)
            }
        }
    }

    // 生体認証ボタンの処理
    fun clickBiometricButton() {
        val context = getApplication<Application>().applicationContext
        AnalyticsUtil.recordClick(context, ClickEvents.APP_TOP_BIOMETRIC)
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.AuthBiometric)
        }
    }

    // 自動ログイン
    private fun autoLogin() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both conditions must hold, the method must be AUTO and AupayData.isUpdated() must
            // return true. Otherwise no message is emitted and the screen stays as it is.
            if (authenticationType.value == LoginMethod.AUTO) {
                if (AupayData.isUpdated()) {
                    _message.emit(Message.AutoLogin)
                }
            }
        }
    }

    // AuIDログインのボタンの処理
    fun clickLoginButton() {
        val context = getApplication<Application>().applicationContext
        AnalyticsUtil.recordClick(context, ClickEvents.APP_TOP_AUID)
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.Login)
        }
    }

    // ログインヘルプの処理
    fun clickLoginHelp() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.LoginHelp)
        }
    }

    /**
     * postValue lets this be called from any thread. The value reaches observers on the main
     * thread later.
     */
    override fun onSkipAuthentication() {
        _isSkipLayoutShown.postValue(true)
    }

    override fun onSkipLayoutClose() {
        _isSkipLayoutShown.postValue(false)
    }

    // 初回 CustomerInfo の取得
    fun fetchCustomerFirst() {
        // The connection is marked as started before the request. Success or failure then updates
        // its state, and the collector in init turns that change into ConnectionSuccess or
        // ConnectionError. runCatching catches every Throwable thrown by the repository call.
        viewModelScope.launch {
            connection.startConnection("fetchCustomerFirst")
            runCatching {
                fetchCustomerFirstRepository.fetchCustomerFirst()
            }.onSuccess { result ->
                connection.endConnectionSuccess("fetchCustomerFirst")

                // The account id and session id from the same response are stored together before
                // the full customer data is handed to AupayData.
                CustomerInfoUtils.setCustomerInfo(
                    result.customerInfo.accountId,
                    result.sessionId
                )

                AupayData.setCustomerData(result.toCustomerData())

                AnalyticsUtil.identify(result.customerInfo.accountId)
            }.onFailure { throwable ->
                connection.endConnectionField("fetchCustomerFirst", throwable)
                // After a failure nothing is stored. The error reaches the screen only through the
                // connection state.
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Follows the same steps as fetchCustomerFirst, but passes the given au ID and certification
     * flag to the repository's debug fetch. It uses the same connection tag, so the screen cannot
     * tell the two calls apart.
     */
    override fun fetchCustomerFirstDebug(
        systemAuId: String,
        isLolaCertificated: Boolean
    ) {
        viewModelScope.launch {
            connection.startConnection("fetchCustomerFirst")
            runCatching {
                fetchCustomerFirstRepository.fetchCustomerFirstDebug(
                    systemAuId,
                    isLolaCertificated
                )
            }.onSuccess { result ->
                connection.endConnectionSuccess("fetchCustomerFirst")

                CustomerInfoUtils.setCustomerInfo(
                    result.customerInfo.accountId,
                    result.sessionId
                )

                AupayData.setCustomerData(result.toCustomerData())

                AnalyticsUtil.identify(result.customerInfo.accountId)
            }.onFailure { throwable ->
                connection.endConnectionField("fetchCustomerFirst", throwable)
                throwable.printStackTrace()
            }
        }
    }

    /**
     * The state is read when the launched coroutine runs, not when it changed. Completion maps to
     * ConnectionSuccess, HasField maps to an error built from the stored code and response, and
     * any other state emits nothing.
     */
    private fun connectionResult() {
        viewModelScope.launch(Dispatchers.Main) {
            when (connection.connectionState.value) {
                ConnectionState.Completion -> {
                    _message.emit(Message.ConnectionSuccess)
                }

                ConnectionState.HasField -> {
                    val error = ConnectionStateUtil.errorHandling(
                        connection.errorCode,
                        connection.errorResponse
                    )
                    _message.emit(Message.ConnectionError(error))
                }

                else -> {}
            }
        }
    }

    /**
     * These are one-shot events for the screen. Only ConnectionError carries data, and the rest
     * are singletons.
     */
    sealed class Message {
        object NonSavedToken : Message()
        object Login : Message()
        object AuthBiometric : Message()
        object AutoLogin : Message()
        object LoginHelp : Message()
        object SelectedLoginMethod : Message()
        object NonSelectedLoginMethod : Message()
        object ConnectionSuccess : Message()
        /**
         * Holds whatever ConnectionStateUtil.errorHandling returned, which may be null.
         */
        data class ConnectionError(val errorNavigation: ErrorNavigation?) : Message()
    }
}
