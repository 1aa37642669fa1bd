/*
 * Maps LoLa authentication states to their stored codes "0" and "1".
 */
package com.ellerix.card.util

/* LoLa認証済みかどうか */
enum class LolaFlag(val value : String) {
    LolaUncertificated("0"),            // 未認証
    LolaCertificated("1")               // 認証済み
}
