/*
 * Fetches a JSON settings document and compares its version_up.ver against the fixed version
 * 1.0.8, then either shows a force-update dialog or sets AupayData.updated, and finally appends
 * the white_list arrays to the WebView whitelists. Construction already puts a progress layout
 * over the container and blocks touches on the window, and endProgress undoes both once
 * checkAppVer has a response or a failure. showProgress and dismissProgress inspect only the
 * container's last child, so the overlay is added once while it stays on top.
 */
package com.ellerix.card.force_update

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.ellerix.card.MainActivity
import com.ellerix.card.R
import com.ellerix.card.const_.WebViewUrlsConstants
import com.ellerix.card.data.AupayData
import com.ellerix.card.ui.error.ErrorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * 強制アップデートクラス
 */
class ForceUpdate(private val fragment: Fragment, private val activity: Activity) {

    init {
        showProgress()
        // 処理中はタッチ操作を無効化する
        activity.window.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }


    /**
     * アプリバージョンチェック
     */
    suspend fun checkAppVer(): Unit = withContext(Dispatchers.IO) {
        showProgress()
        // The card.forceUpdate.url system property overrides the built-in default URL.
        val url = System.getProperty("card.forceUpdate.url", "https://app-settings.example/app-settings/app-settings-android.json")
        val request = Request.Builder()
                .url(url)
                .get()
                .build()
        val client = OkHttpClient()
        client.apply {
            networkInterceptors
        }
        kotlin.runCatching {
            // runCatching turns a network exception into a failed Result instead of letting it
            // leave the coroutine.
            FirebasePerfOkHttpClient.execute(client.newCall(request))
        }.apply {
            // A failed request clears the overlay and touch block, then shows the network error
            // screen. The cleanup in finally below is reached only when a response arrived.
            exceptionOrNull()?.run {
                endProgress()
                // 通信エラーダイアログ表示
                ErrorFragment.createNetworkError(activity as MainActivity, null,true)
            }
            getOrNull()?.let {
                try {
                    val responseString = it.body?.string()
                    // A missing key, a null body or a ver such as 1.1.0-beta that
                    // ComparableVersion rejects throws into the catch, which sets updated and
                    // skips any whitelist entries not yet added.
                    val checkUrl = JSONObject(responseString).getJSONObject("version_up").getString("ver")

                    // For example, a server ver of 1.1 ranks above 1.0.8 and opens the dialog,
                    // while 1.0 or 1.0.8 sets updated instead. The whitelists are filled in either
                    // case.
                    if (ComparableVersion("1.0.8") < ComparableVersion(checkUrl)){
                        // フォースアップデート処理
                        showDialog()
                    } else {
                        AupayData.updated = true
                    }

                    // Entries are appended to shared lists, so each successful call adds them
                    // again, including duplicates.
                    val white_list_e_m = JSONObject(responseString).getJSONObject("white_list").getJSONArray("exact_match")
                    for (i in 0 until white_list_e_m.length()) {
                        WebViewUrlsConstants.webViewWhiteList.add(white_list_e_m.getString(i))
                    }

                    val white_list_b_m = JSONObject(responseString).getJSONObject("white_list").getJSONArray("backward_match")
                    for (i in 0 until white_list_b_m.length()) {
                        WebViewUrlsConstants.webViewSubDomainWhiteList.add(white_list_b_m.getString(i))
                    }
                } catch (e: Exception) {
                    AupayData.updated = true
                } finally {
                    endProgress()
                }
            }
        }
    }

    /**
     * ダイアログ表示
     */
    private fun showDialog() {
        ForceUpdateDialog().show(
            fragment.childFragmentManager,
            "force_update"
        )
    }


    /**
     * プログレス表示
     */
    private fun showProgress() {
        val view = LayoutInflater.from(activity).inflate(R.layout.progress_bar, null, false)
        val layout = activity.findViewById<ViewGroup>(R.id.container)
        // When checkAppVer follows the constructor, the overlay is already the top child, so no
        // second copy is added. The container must have at least one child, because an empty one
        // makes get at index -1 throw.
        if (layout.get(layout.childCount - 1).id != R.id.progress_layout) {
            layout.addView(view, ViewGroup.LayoutParams(-1, -1))
        }
    }

    /**
     * This switches to the main thread because it changes views and window flags, while
     * checkAppVer runs on IO.
     */
    private suspend fun endProgress() = withContext(Dispatchers.Main) {
        // プログレスバーを非表示にする
        dismissProgress()
        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    fun dismissProgress() {
        val layout = activity.findViewById<ViewGroup>(R.id.container)
        // Removal happens only when the last child is the progress layout, so a repeated call
        // leaves the container unchanged.
        val dialog = layout.get(layout.childCount - 1)
        if (dialog.id == R.id.progress_layout) {
            layout.removeView(dialog.requireViewById(R.id.progress_layout))
        }
    }

}
