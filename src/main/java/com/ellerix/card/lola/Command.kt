/*
 * Wraps the LOLa login object for one Activity, and the constructor initialises it. login,
 * checkCredential and refreshAuthToken obtain an ID token; when one exists, they write it and the
 * certificated flag into AupayData, while deleteData clears both. login shows a progress view over
 * the top of root's view tree and reports success through the optional callback. The progress
 * field tracks that view, so showProgress adds at most one and dismissProgress removes it.
 */
package com.ellerix.card.lola

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kddi.android.lola.auIdLoginLOLa
import com.ellerix.card.R
import com.ellerix.card.data.AupayData
import com.ellerix.card.util.LolaFlag

/**
 * LOLa コマンドクラス
 * auIDログインSDKの呼び出しをまとめ、取得したIDトークンをAupayDataに設定する。
 */
class Command(
    private val activity: Activity,
    private val lola: auIdLoginLOLa,
    private val callback: ((Boolean) -> Unit)?
) {
    private var progress: View? = null

    init {
        initLOLa()
    }

    /** LOLa初期化 */
    fun initLOLa() {
        lola.init(activity)
    }

    /** auIDログイン。結果をコールバックに返す */
    fun login(root: ViewGroup?) {
        showProgress(root)
        lola.login { idToken ->
            if (idToken == null) {
                dismissProgress()
            } else {
                setCertificated(idToken)
            }
            // The callback runs on both outcomes, after any token has been stored, so it can read
            // AupayData. Progress is removed here only on failure; on success it stays up until
            // dismissProgress is called.
            callback?.invoke(idToken != null)
        }
    }

    /** 保存済みの認証情報を確認する。無ければログインを始めてfalseを返す */
    fun checkCredential(root: ViewGroup?): Boolean {
        val idToken = lola.getIdToken()
        if (idToken == null) {
            login(root)
            // Returns false at once; the login result arrives later through the callback.
            return false
        }
        setCertificated(idToken)
        return true
    }

    /** IDトークンの再取得 */
    fun refreshAuthToken() {
        lola.getIdToken()?.let { setCertificated(it) }
    }

    /** 認証情報の削除 */
    fun deleteData() {
        lola.deleteData()
        // Resets AupayData together with the SDK data, so the stored token is cleared and the flag
        // reads uncertificated.
        AupayData.idToken = ""
        AupayData.lolaFlag = LolaFlag.LolaUncertificated.value
    }

    /** プログレスを閉じる */
    fun dismissProgress() {
        progress?.let { (it.parent as? ViewGroup)?.removeView(it) }
        progress = null
    }

    private fun setCertificated(idToken: String) {
        AupayData.idToken = idToken
        AupayData.lolaFlag = LolaFlag.LolaCertificated.value
    }

    /** プログレスは画面全体（rootの最上位のView）に重ねる */
    private fun showProgress(root: ViewGroup?) {
        // With a null root, or a top view that is not a ViewGroup, no progress is shown, but login
        // still goes ahead.
        val window = root?.rootView as? ViewGroup ?: return
        if (progress != null) return
        progress = LayoutInflater.from(activity).inflate(R.layout.progress_bar, window, false)
        window.addView(progress)
    }
}
