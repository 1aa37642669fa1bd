/*
 * Shows the accountId held in the shared AupayData as the message of a one-button dialog; OK only
 * dismisses it. The value is read in onCreateDialog, so a recreated dialog reads it again.
 */
package com.ellerix.card.ui.menus

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ellerix.card.R
import com.ellerix.card.data.AupayData
import dagger.hilt.android.AndroidEntryPoint

/**
 * 管理番号ダイアログ。ログイン中の会員の管理番号を表示する
 */
@AndroidEntryPoint
class ManagementNumberDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.management_number_title)
            .setMessage(AupayData.accountId)
            .setPositiveButton(R.string.dialog_ok, null)
            .create()
}
