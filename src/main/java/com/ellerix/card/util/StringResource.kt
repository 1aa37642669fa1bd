/*
 * Text that can be turned into a string only once a Context is given.
 */
package com.ellerix.card.util

import android.content.Context

// 画面のstringリソースに表示するテキストをstring.xmlから取得する関数
interface StringResource {
    fun getString(context: Context): String
}
