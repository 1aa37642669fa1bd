package com.ellerix.card.util

object LongFormatUtils {
    /**
     * 不正な値は "-" を返し、
     * 正常に Long 変換できる場合は "," 付きでフォーマットする。
     */
    fun toLongOrHyphen(value: String): String {
        // %,d groups digits by the default locale, e.g. "1234567" gives "1,234,567"; decimals or
        // blanks give "-".
        return value.toLongOrNull()?.let { "%,d".format(it) } ?: "-"
    }

    /**
     * 不正な値は 0 を返し、
     * 正常に Long 変換できる場合はその値を返す。
     */
    fun toLongOrZero(value: String): Long {
        return value.toLongOrNull() ?: 0L
    }

    /**
     * 不正な値はそのまま返し、
     * 正常に Long 変換できる場合は "," 付きでフォーマットする。
     */
    fun toLongOrUnformatted(value: String): String{
        return value.toLongOrNull()?.let { "%,d".format(it) } ?: value
    }
}
