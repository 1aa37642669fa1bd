package com.ellerix.card.ui.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * カード発行チュートリアル初回起動用Fragmentの引数を保持するデータクラス
 *
 * @property isOnClickAgree 規約同意ボタンタップ時であるフラグ
 */
@Parcelize
data class TutorialArgs(val isOnClickAgree: String = "false") : Parcelable
