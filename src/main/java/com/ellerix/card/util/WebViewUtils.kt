/*
 * Routes a URL either to the in-app WebViewActivity or to another app through an ACTION_VIEW
 * intent. openWeb runs two checks: a prefix list whose entries must also share the URL's host, and
 * a suffix list tested against the host alone. Passing either check keeps the page in-app. Both
 * lists come from WebViewUrlsConstants.
 */
package com.ellerix.card.util

import android.content.ContentValues.TAG
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ellerix.card.WebViewActivity
import com.ellerix.card.const_.WebViewUrlsConstants

/**
 * WebViewに関するユーティリティ
 */
object WebViewUtils {

    /**
     * URLを開く
     */
    fun openWeb(activityContext: FragmentActivity?, url: String?) {
        // A missing activity or URL makes the call a silent no-op.
        if (activityContext == null || url == null) {
            return
        }

        Log.d(TAG, "openWebUrl:$url")
        // ホワイトリストに登録されているURLかチェック
        if (!isIncludedWhitelist(url) && !isIncludeSubDomainWhitelist(url)) {
            // 外部ブラウザにて表示
            openOutside(activityContext, url)
            return
        }

        // 内部WebViewにて表示
        val intent = Intent(activityContext, WebViewActivity::class.java)
        intent.putExtra("open_web_url", url)
        activityContext.startActivity(intent)
    }

    /**
     * Hands the URL to another app; on a device with no app for it, nothing opens.
     */
    fun openOutside(context: Context, url: String) {
        try {
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // reaches the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Log.d(TAG, "no app to open link")
        }
    }

    /**
     * ホワイトリストに含まれるかチェック
     */
    fun isIncludedWhitelist(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        // Strips the scheme so entries written without one, such as "example.com/path", can still
        // match by prefix.
        val address = url.substringAfter("://")
        for (white: String in WebViewUrlsConstants.webViewWhiteList) {
            // The host check stops an entry like "example.com" from also accepting
            // "example.com.other" through the prefix test.
            if (
                (url.startsWith(white) || address.startsWith(white)) &&
                hostOf(white).equals(host, ignoreCase = true) &&
                // LOGIN_ERROR_MEMBER_SITEと一致する場合は対象外
                url != WebViewUrlsConstants.LOGIN_ERROR_MEMBER_SITE
            ) return true
        }

        return false
    }

    /**
     * ホワイトリストのエントリからホスト部分を取り出す
     */
    private fun hostOf(entry: String): String {
        return entry.substringAfter("://")
            .substringBefore('/')
            .substringBefore('?')
            .substringBefore('#')
            .substringBefore(':')
    }

    /**
     * ホワイトリストのサブドメインに含まれるかチェック
     */
    fun isIncludeSubDomainWhitelist(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false

        WebViewUrlsConstants.webViewSubDomainWhiteList.forEach {
            // A plain, case-sensitive suffix test on the host; the first matching entry returns
            // true.
            if (host.endsWith(it)) return true
        }

        return false
    }
}
