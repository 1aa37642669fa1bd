/*
 * Gates an action behind device authentication and reports the outcome through the optional isAuth
 * callback. checkState checks whether strong biometrics are available. On a click it then runs
 * auth() or shows the setup dialog, and missing or unavailable hardware reports false. auth()
 * shows a BiometricPrompt that also accepts the device credential when the keyguard is secure.
 * Otherwise it opens the system confirm-credential screen through a launcher registered at
 * construction. Success on either path reports true, while errors and cancellations only log or
 * return without a call.
 */
package com.ellerix.card.biometric

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ellerix.card.R
import com.ellerix.card.ui.login_setting.BiometricDialog

/**
 * Construct this before the fragment reaches STARTED, because the constructor registers an
 * activity-result launcher and AndroidX rejects registration after that point.
 */
class AuthBiometric(private val fragment: Fragment, private val context: Context, private var isAuth: ((Boolean) -> Unit)?) {

    private val checkCredentialLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK counts, so a cancelled credential screen leaves isAuth uncalled rather
        // than reporting false.
        if (it.resultCode == Activity.RESULT_OK) {
            isAuth?.let { it1 -> it1(true) }
        }
    }

    /**
     * With isClick false this is a silent probe that only reports false for missing or unavailable
     * hardware. With isClick true it also starts authentication or shows the setup dialog.
     */
    fun checkState(isClick: Boolean) {
        val bm = BiometricManager.from(context)
        when(bm.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)){
            BiometricManager.BIOMETRIC_SUCCESS ->  when(isClick) {
                true -> {
                    auth()
                }
                false -> {

                }
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                isAuth?.let { it1 -> it1(false) }
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->{
                isAuth?.let { it1 -> it1(false) }
            }
            // Any other status (e.g. nothing enrolled) shows the setup dialog
            else -> {
                when(isClick) {
                    true -> {
                        showBiometricDialog()
                    }
                    false -> {

                    }
                }
            }
        }
    }

    private fun showBiometricDialog() {
        BiometricDialog().show(fragment.childFragmentManager, "biometric")
    }

    private fun auth() {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // isKeyguardSecure is true only when a PIN, pattern or password is set, and a null manager
        // takes the else branch like an unsecured one.
        if (keyguardManager?.isKeyguardSecure == true) {
            val executor = ContextCompat.getMainExecutor(context)
            val biometricPrompt = BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including the user cancelling the prompt, are only logged and isAuth is
                // not called.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.d("Biometric", "Error")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    isAuth?.let { it1 -> it1(true) }
                    Log.d("Biometric", "Success")
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Log.d("Biometric", "Failed")
                }
            })

            // Both branches let the user fall back to the device PIN, pattern or password.
            // setAllowedAuthenticators is used only from API 30, and older releases take the
            // deprecated setDeviceCredentialAllowed flag.
            val promptInfo:BiometricPrompt.PromptInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_dialog_title))
                    .setDescription(context.getString(R.string.biometric_dialog_description))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                    .build()
            } else {
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_dialog_title))
                    .setDescription(context.getString(R.string.biometric_dialog_description))
                    .setDeviceCredentialAllowed(true)
                    .build()
            }
            biometricPrompt.authenticate(promptInfo)
        } else {
            val intent = keyguardManager?.createConfirmDeviceCredentialIntent(null, null)
            checkCredentialLauncher.launch(intent)
        }

    }
}
