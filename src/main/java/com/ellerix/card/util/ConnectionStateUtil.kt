/*
 * Turns an HTTP status and an optional error body into an ErrorNavigation target, and shows the
 * session-expired dialog. Some errorHandling branches clear AupayData.accountId, so just
 * classifying an error can log the user out. The two alert methods differ only in what closing the
 * dialog does: navigate within the nav graph, or finish the activity with RESULT_CANCELED and the
 * error value.
 */
package com.ellerix.card.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.findNavController

import com.ellerix.card.R
import com.ellerix.card.data.AupayData
import com.ellerix.card.data.error.ErrorResult

object ConnectionStateUtil {
    /**
     * statusCode以外はerrorCodeを使用する
     */
    fun errorHandling(statusCode: String?, errorResponse : ErrorResult?): ErrorNavigation{
        // Status codes are checked before the error body. For example, status "500" with the
        // MagiOutOfTokens code gives MagiTokenError, and "500" with a null body gives SystemError.
        return when {
            statusCode == "403" -> {
                // Only the ToWebNonMember code keeps the login on a 403; every other 403,
                // including one with a null body, clears the account id.
                if(errorResponse != null && errorResponse.errors.errorCode == ErrorType.ToWebNonMember.code){
                    ErrorNavigation.ToWebNonMember
                }
                else{
                    AupayData.accountId = "" //未ログインにする
                    ErrorNavigation.SessionExpire
                }
            }
            // A 408 gives NetworkError and logs out whatever the body holds.
            statusCode == "408" -> {
                AupayData.accountId = "" //未ログインにする
                ErrorNavigation.NetworkError
            }
            errorResponse != null -> {
                val errorCode = errorResponse.errors.errorCode
                when (errorCode) {
                    // These codes log out and give the same target as a 408.
                    ErrorType.AlssCongestionError.code,
                    ErrorType.AlssWhiteListCheckError.code,
                    ErrorType.AlssCA43003.code,
                    ErrorType.AlssCA43004.code,
                    ErrorType.AlssCA43008.code,
                    ->{
                        AupayData.accountId = "" //未ログインにする
                        ErrorNavigation.NetworkError
                    }
                    ErrorType.SystemError.code,
                    ErrorType.MagiError.code,
                    ErrorType.AlssCA43005.code,
                    ErrorType.SystemErrorFront.code,
                    -> ErrorNavigation.SystemError
                    ErrorType.MagiOutOfTokens.code ->{
                        ErrorNavigation.MagiTokenError
                    }
                    else -> {
                        // Unlisted codes give CommonError and leave the login in place.
                        ErrorNavigation.CommonError
                    }
                }
            }
            else -> ErrorNavigation.SystemError
        }
    }

    fun alertSessionExpire(context: Context?, action: NavDirections, view: View?){
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setOnCancelListener {
            view?.findNavController()?.navigate(action)
        }.setMessage(context?.getString(R.string.error_403_session_expired_message))
            .setPositiveButton("OK") { _, _ -> view?.findNavController()?.navigate(action) }
            .create()
            .also {
                it.setCanceledOnTouchOutside(false)
            }
        dialog.show()
    }

    //サブアクティビティ用
    fun alertSessionExpireSubActivity(context: Context?, activity: FragmentActivity?){
        val builder = AlertDialog.Builder(context)
        val dialog = builder.setOnCancelListener {
            val intent = Intent()
            // The caller reads the "ERROR" extra from the result to learn that the session
            // expired.
            intent.putExtra("ERROR", ErrorNavigation.SessionExpire.value)
            activity?.setResult(Activity.RESULT_CANCELED, intent)
            activity?.finish()
        }.setMessage(context?.getString(R.string.error_403_session_expired_message))
            .setPositiveButton("OK") { _, _ ->
                val intent = Intent()
                intent.putExtra("ERROR", ErrorNavigation.SessionExpire.value)
                activity?.setResult(Activity.RESULT_CANCELED, intent)
                activity?.finish()
            }
            .create()
            .also {
                it.setCanceledOnTouchOutside(false)
            }
        dialog.show()
    }
}
