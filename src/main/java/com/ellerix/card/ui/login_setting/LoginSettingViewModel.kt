/*
 * Holds the state of the login-setting screen: the chosen authentication method, whether the
 * decision button is enabled, whether the biometric option is visible, and two Karte variables.
 * The chosen method starts from the value stored by PreferenceUtils. The setters and the auID
 * click post new values, and btnDecision follows those changes. Button clicks are sent as Message
 * objects on a SharedFlow that has no replay, so an event emitted while nothing is collecting is
 * dropped.
 */
package com.ellerix.card.ui.login_setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.card.const_.KarteVariablesConstants
import com.ellerix.card.util.KarteVariablesUtils
import com.ellerix.card.util.LoginMethod
import com.ellerix.card.util.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 *ViewModelクラス
 */
class LoginSettingViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {
    // 別画面(チュートリアル)を表示するための値
    var isTransitionTutorial: MutableLiveData<Boolean> = MutableLiveData()

    // 決定ボタンの有効/無効制御のための値
    var btnDecision: MediatorLiveData<Boolean> = MediatorLiveData()

    // 認証方法
    private val _authenticationType = MutableLiveData<LoginMethod>()
    var authenticationType: LiveData<LoginMethod> = _authenticationType

    // 生体認証の表示/非表示制御のための値
    private val _isBiometricVisible = MutableLiveData<Boolean>(true)
    private var isBiometricVisible: LiveData<Boolean> = _isBiometricVisible

    // 画面で発生したイベント
    private val _message = MutableSharedFlow<Message>()
    val message: SharedFlow<Message> = _message

    /**
     * Karte変数(ログインの種類)に関する処理
     * _karteForLoginSettingの方にデフォルト値を設定
     */
    private val _karteForLoginSetting = MutableLiveData(KarteForLoginSetting(null, null))
    val karteForLoginSetting: LiveData<KarteForLoginSetting> = _karteForLoginSetting

    /**
     * The initial method is set with value rather than postValue, so it is already present when
     * addSource attaches. The lambda runs only while btnDecision has an active observer.
     */
    init {
        // 初期値は保存値を採用
        _authenticationType.value =
            PreferenceUtils.getAuthenticationType(getApplication<Application>().applicationContext)

        // 「決定」ボタンの制御
        btnDecision.addSource(authenticationType) {
            // The stored preference is read again on every change. btnDecision stays null until
            // the selection differs from it, and only true is ever posted here. Choosing the
            // stored method again does not turn the button back off.
            if (authenticationType.value != PreferenceUtils.getAuthenticationType(getApplication<Application>().applicationContext)) {
                btnDecision.postValue(true)
            }
        }
    }

    /**
     * バイオメトリックの表示/非表示の状態を返す
     */
    fun isBiometricVisible(): LiveData<Boolean> {
        // Returns whichever LiveData was last passed to setBiometricVisible. Once it has been
        // replaced, biometricToInvisible still writes only to _isBiometricVisible.
        return isBiometricVisible
    }

    fun setBiometricVisible(isBiometricVisible: LiveData<Boolean>) {
        this.isBiometricVisible = isBiometricVisible
    }

    /**
     * バイオメトリックボタンをInvisibleにする
     */
    fun biometricToInvisible() {
        _isBiometricVisible.postValue(false)
    }

    /**
     * Karte変数の値を取得し、ログイン種類画面用のKarte変数にセットし直す
     */
    fun checkKarteForLoginSetting() {
        // Both variables are read at the moment of the call. Until this runs, the screen sees the
        // default KarteForLoginSetting(null, null).
        _karteForLoginSetting.postValue(
            KarteForLoginSetting(
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.LOGINMETHOD_TOP),
                KarteVariablesUtils.getKarteVariables(KarteVariablesConstants.LOGINMETHOD_BOTTOM)
            )
        )
    }

    /**
     * 認証方法を引数の値に変更する。
     * @param value 認証方法
     */
    fun setAuthenticationType(value: LoginMethod) {
        // postValue hands the value to the main thread. If several values are posted before that
        // happens, observers receive only the last one.
        _authenticationType.postValue(value)
    }

    /**
     * 生体認証ボタンが押されたことを通知する。
     */
    fun clickBiometricButton() {
        viewModelScope.launch(Dispatchers.Main) {
            // Launching on viewModelScope ties the emission to this ViewModel, so it is cancelled
            // in onCleared.
            _message.emit(Message.AuthBiometric)
        }
    }

    /**
     * 自動ログインボタンが押されたことを通知する。
     */
    fun clickAutoButton() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.ClickAutoLogin)
        }
    }

    /**
     * 認証方法を「auid」にする。
     */
    fun clickAuidButton() {
        // Goes through the same btnDecision check as setAuthenticationType.
        _authenticationType.postValue(LoginMethod.AU_ID)
    }

    /**
     * 「決定」ボタンが押されたことを通知する。
     */
    fun clickDecisionButton() {
        viewModelScope.launch(Dispatchers.Main) {
            _message.emit(Message.ClickDecision)
        }
    }

    /**
     * 画面で発生したイベント
     */
    sealed class Message {
        /**
         * 生体認証ボタンが押された
         */
        object AuthBiometric : Message()

        /**
         * 自動ログインが押された
         */
        object ClickAutoLogin : Message()

        /**
         * 決定ボタンが押された
         */
        object ClickDecision : Message()
    }
}
