package com.ellerix.card.util

import com.ellerix.card.data.AupayData

/**
 * ログイン情報
 */
object LoginInfo {
    // ログイン画面遷移
    var firstLoginFlag: Boolean = true

    // LoLa認証済みかどうか
    private val authLoLa: String
        get() = AupayData.lolaFlag
}
