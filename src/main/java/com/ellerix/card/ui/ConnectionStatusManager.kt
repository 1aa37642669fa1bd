/*
 * Combines the states of several keyed requests into one observable connection state and keeps the
 * details of the latest failure. Each request calls startConnection with its key, then
 * endConnectionSuccess or endConnectionField with the same key. The shared state turns Connecting
 * on the first start and HasField on any failure. It turns Completion only once no key is still
 * Connecting or failed. clearState resets both the shared and the per-key states.
 */
package com.ellerix.card.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ellerix.card.data.error.ErrorResult
import com.ellerix.card.data.error.Errors
import com.ellerix.card.ui.error.ErrorArgs
import com.ellerix.card.util.ConnectionState
import com.ellerix.card.util.ErrorType

import java.net.UnknownHostException

import retrofit2.HttpException

class ConnectionStatusManager {
    // 接続状態
    private val _connectionState = MutableLiveData<ConnectionState>(ConnectionState.None)
    val connectionState : LiveData<ConnectionState> = _connectionState

    // 個別の接続状態を保持する
    private val individualConnectingStatus = mutableMapOf<String, ConnectionState>()

    var errorCode: String? = null
        private set
    var errorResponse: ErrorResult? = null
        private set

    val errors : Errors?
        get() = errorResponse?.errors

    /** 送信開始時にkeyを指定することで個別の通信開始状態を設定します */
    fun startConnection(key : String){
        individualConnectingStatus[key] = ConnectionState.Connecting
        // Skips a repeated post when already Connecting. value reflects only posts already
        // dispatched to the main thread.
        if(connectionState.value != ConnectionState.Connecting) {
            _connectionState.postValue(ConnectionState.Connecting)
        }
    }

    /**
     * 送信成功時にkeyを指定することで通信完了状態にします。
     *
     * [hasNextConnection]がtrueの場合は指定したkey以外に通信中と成功の状態が混在しても成功状態にしません
     */
    fun endConnectionSuccess(key : String, hasNextConnection : Boolean = false){
        individualConnectingStatus[key] = ConnectionState.Completion


        //次の通信があるときはまだ通信完了にしない
        if(hasNextConnection){
            return
        }

        //通信中のものがあれば通信完了にしない
        if(individualConnectingStatus.values.contains(ConnectionState.Connecting)){
            return
        }

        //エラー状態の場合は通信完了にしない
        if(connectionState.value == ConnectionState.HasField || individualConnectingStatus.values.contains(ConnectionState.HasField)){
            return
        }

        _connectionState.postValue(ConnectionState.Completion)
    }

    /**
     * 送信エラー時にkey及びThrowableを指定することで失敗状態にします。
     */
    fun endConnectionField(key : String, error : Throwable){
        individualConnectingStatus[key] = ConnectionState.HasField

        (error as? HttpException)?.let { httpException ->
            errorCode = httpException.code().toString()
            // Replaced on every HTTP failure, and becomes null when the response has no error
            // body.
            errorResponse = httpException.response()?.errorBody()?.let { errorResponseBody ->
                ErrorResult.toErrorResult(errorResponseBody)
            }
        }
        (error as? UnknownHostException)?.let {
            // Only the code changes here. errorResponse keeps whatever an earlier HTTP failure
            // stored.
            errorCode = "408"
        }

        // Posted even while other keys are still Connecting.
        _connectionState.postValue(ConnectionState.HasField)
    }

    /** 通信状態を初期化します */
    fun clearState(){
        _connectionState.postValue(ConnectionState.None)
        individualConnectingStatus.clear()
    }

    /** エラーのある場合はシステムエラー扱いのエラー画面引数を作成します */
    fun createSystemErrorArg(): ErrorArgs {
        return ErrorArgs(
            errorResponse?.errors?.errorCode ?: ErrorType.SystemErrorFront.code,errorResponse?.errors?.message
        )
    }
    /** エラーのある場合はネットワークエラー　フロントトゥホーム扱いのエラー画面引数を作成します */
    fun createNetworkErrorArg(): ErrorArgs {
        return ErrorArgs(
            errorResponse?.errors?.errorCode ?: ErrorType.NetworkErrorFrontToHome.code,errorResponse?.errors?.message
        )
    }



    /** エラーのある場合は通常のエラー画面引数を作成します */
    fun createCommonErrorArgs(): ErrorArgs? {
        // Null when no error body was parsed, so callers choose their own fallback.
        return errorResponse?.errors?.let { errors ->
            ErrorArgs(
                errors.errorCode, errors.message
            )
        }
    }
}
