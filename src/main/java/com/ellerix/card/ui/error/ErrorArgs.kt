package com.ellerix.card.ui.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * エラー画面の引数
 */
@Parcelize
data class ErrorArgs(
    val errorCode: String,
    val errorMessage: String? = null
) : Parcelable
