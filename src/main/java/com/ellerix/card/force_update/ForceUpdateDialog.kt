/*
 * Builds an alert dialog with the force-update title and message and no buttons. The fragment is
 * marked non-cancelable, so neither the back key nor a tap outside dismisses it.
 */
package com.ellerix.card.force_update

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ellerix.card.R

/**
 * 強制アップデートダイアログ。閉じられない。
 */
class ForceUpdateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.force_update_title)
            .setMessage(R.string.force_update_message)
            .create()
    }
}
