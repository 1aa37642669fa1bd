/*
 * Reads the installed package's version name once, when the view model is created, so every screen
 * rebuild reuses that string.
 */
package com.ellerix.card.ui.app_info

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

class AppInfoViewModel @Inject constructor(app: Application) : AndroidViewModel(app) {

    // バージョン表示: the installed package's version name
    val versionName: String =
        app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
}
