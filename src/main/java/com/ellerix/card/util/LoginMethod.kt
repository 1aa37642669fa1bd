/*
 * Lists the login choices; each carries the label sent as its tracking event name.
 */
package com.ellerix.card.util

enum class LoginMethod(val karteClickEventInfoName : String){
    // 生体認証を利用したログイン
    BIOMETRIC("ログイン方法を決定(生体認証でログイン)"),

    // 毎回au IDでのログイン
    AU_ID("ログイン方法を決定(毎回auIDでログイン)"),

    // 自動でのログイン
    AUTO("ログイン方法を決定(自動でログイン)")
}
