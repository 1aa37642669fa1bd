/*
 * Companion members act as static fields, so every reader shares one instance of each mutable
 * white list for the whole process.
 */
package com.ellerix.card.const_

/**
 * URLs the app's WebView uses. The white lists start empty and are filled from the app settings
 * that ForceUpdate downloads.
 */
class WebViewUrlsConstants {
    /**
     * The lists start empty; adding to or clearing them changes what every caller sees at once.
     */
    companion object {
        // アプリ内WebViewで開くURL(前方一致)
        val webViewWhiteList: MutableList<String> = mutableListOf()

        // アプリ内WebViewで開くドメイン(後方一致)
        val webViewSubDomainWhiteList: MutableList<String> = mutableListOf()

        // ログインエラー時のメンバーサイト
        const val LOGIN_ERROR_MEMBER_SITE = "https://www.card-service.example/member/"

        // カード発送依頼
        const val REQUEST_CARD_SENDING = "https://www.card-service.example/function/cardsending/"
    }
}
