/*
 * Keeps the app's small persistent settings in one private shared-preferences file: flags, the
 * chosen login method and a generated identifier. Each setter writes one key with apply(), and its
 * getter reads that same key back. A getter falls back to a default when nothing has been saved.
 */
package com.ellerix.card.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object PreferenceUtils {

    // プリファレンスのファイル名
    private const val pref = "card_preferences"

    // プリファレンスを取得する関数
    private fun getSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(pref.toString(), Context.MODE_PRIVATE)

    // トークン保存有無のフラグをOn/Offする
    fun setSavedTokenFlag(context: Context, value: Boolean) {
        // apply() updates memory at once and writes to disk in the background.
        getSharedPreferences(context).edit().putBoolean("IsSavedToken", value).apply()
    }

    // トークン保存有無のフラグの状態を取得する
    fun getSavedTokenFlag(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean("IsSavedToken", false)
    }

    // 利用規約同意有無のフラグをOn/Offする
    fun setAgreementFlag(context: Context, value: Boolean) {
        getSharedPreferences(context).edit().putBoolean("IsAgreement", value).apply()
    }

    // 利用規約同意有無のフラグの状態を取得する
    fun getAgreementFlag(context: Context): Boolean {
        return getSharedPreferences(context).getBoolean("IsAgreement", false)
    }

    // 認証方式を保存する関数
    fun setAuthenticationType(context: Context, method: LoginMethod) {
        // Explicit strings keep saved values stable if constants are renamed; the when must cover
        // every constant.
        val methodValue = when (method) {
            LoginMethod.BIOMETRIC -> "BIOMETRIC"
            LoginMethod.AU_ID -> "AU_ID"
            LoginMethod.AUTO -> "AUTO"
        }
        getSharedPreferences(context).edit()
            .putString("AuthenticationType", methodValue)
            .apply()
    }

    // 認証方式を取得する関数
    fun getAuthenticationType(context: Context): LoginMethod? {
        // getString may return null, and toString turns it into "null"; that, like "" or any
        // unknown value, falls to else and yields null.
        val savedValue = getSharedPreferences(context).getString("AuthenticationType", "").toString()
        return when (savedValue) {
            "BIOMETRIC" -> LoginMethod.BIOMETRIC
            "AUTO" -> LoginMethod.AUTO
            "AU_ID" -> LoginMethod.AU_ID
            else -> null
        }

    }

    // 支払金額切替フラグをOn/Offする
    fun setPaymentAmountSwitchFlag(context: Context, value: Boolean) {
        getSharedPreferences(context).edit().putBoolean("PaymentAmountSwitchFlag", value).apply()
    }

    // 支払金額切替フラグの状態を取得する
    fun getPaymentAmountSwitchFlag(context: Context): Boolean {
        // Unlike the other flags, this one defaults to true when never saved.
        return getSharedPreferences(context).getBoolean("PaymentAmountSwitchFlag", true)
    }

    // 識別子を生成してセットする関数
    fun setUuid(context: Context) {
        // Each call makes a fresh identifier and replaces any saved one.
        val uuid = UUID.randomUUID().toString()//ランダムな識別子作成
        getSharedPreferences(context).edit().putString("Uuid", uuid).apply()
    }

    // 識別子を取得する関数
    fun getUuid(context: Context): String {
        // Returns "" until setUuid has run.
        return getSharedPreferences(context).getString("Uuid", "").toString()
    }

}
