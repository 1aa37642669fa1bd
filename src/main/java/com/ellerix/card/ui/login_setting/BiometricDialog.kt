/*
 * Builds a one-button alert with the message that biometrics cannot be used. The OK button has no
 * listener, so tapping it only dismisses the dialog and reports nothing back.
 */
package com.ellerix.card.ui.login_setting

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ellerix.card.R

/**
 * 生体認証が使えない（未登録）ときの案内ダイアログ
 */
class BiometricDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.biometric_unavailable_message)
            .setPositiveButton(R.string.dialog_ok, null)
            .create()
}
