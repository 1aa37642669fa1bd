/*
 * Builds a confirmation dialog for auto login. Only the positive button sends anything: an empty
 * bundle under the result key "OK" on the parent fragment manager. Any listener for that key must
 * be registered on the same manager, and Cancel ends the dialog with no result.
 */
package com.ellerix.card.ui.login_setting

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ellerix.card.R

/**
 * 自動ログインの確認ダイアログ。OKで結果"OK"を返す
 */
class AutoLoginDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.auto_login_dialog_message)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> parentFragmentManager.setFragmentResult("OK", bundleOf()) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
}
