/*
 * Converts fixed-width digit strings (yyyyMM, MMdd, yyyyMMdd) and ISO date-time text into
 * java.time values, and formats those values back into digit strings or 年/月/日 and slash text. The
 * nullable parsers log and return null for empty, wrong-length or non-numeric input. The NonNull
 * and date-time variants expect well-formed input. toStringForm writes the same six-digit form
 * that toYearMonth reads.
 */
package com.ellerix.card.util

import android.content.ContentValues.TAG
import android.util.Log
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.MonthDay
import java.time.YearMonth

/**
 * Stateless object, so every function can be called from any thread without setup.
 */
object DateFormatUtils {
    /**
     * Reads "yyyyMM". For example, "202403" splits into "2024" and "03" and gives 2024-03.
     */
    fun toYearMonth(strYearMonth: String): YearMonth? {
        if (strYearMonth.isEmpty()) {
            Log.d(TAG, "get strYearMonth is empty.")
            return null
        }
        if (strYearMonth.length != 6) {
            Log.d(TAG, "get strYearMonth is illegal length value. (strYearMonth:$strYearMonth)")
            return null
        }
        // toIntOrNull returns null for non-digits such as "2024ab", which sends control to the
        // null branch. A leading sign is accepted, so "+20203" parses its year as 202.
        val year = strYearMonth.subSequence(0, 4).toString().toIntOrNull()
        val month = strYearMonth.subSequence(4, 6).toString().toIntOrNull()
        return if (year != null && month != null) {
            YearMonth.of(year, month)
        } else {
            Log.d(TAG, "get strYearMonth is illegal value. (strYearMonth:$strYearMonth)")
            null
        }
    }

    /**
     * Has no empty or length check. Text shorter than six characters throws on subSequence,
     * non-digits throw on toInt, and characters after the sixth are ignored.
     */
    fun toYearMonthNonNull(strYearMonth: String): YearMonth {
        val year = strYearMonth.subSequence(0, 4).toString().toInt()
        val month = strYearMonth.subSequence(4, 6).toString().toInt()
        return YearMonth.of(year, month)
    }

    /**
     * Reads "MMdd". "0229" gives February 29, because MonthDay has no year.
     */
    fun toMonthDay(strMonthDay: String): MonthDay? {
        if (strMonthDay.isEmpty()) {
            Log.d(TAG, "get strMonthDay is empty.")
            return null
        }
        if (strMonthDay.length != 4) {
            Log.d(TAG, "get strMonthDay is illegal length value. (strMonthDay:$strMonthDay)")
            return null
        }
        val month = strMonthDay.substring(0, 2).toIntOrNull()
        val day = strMonthDay.substring(2, 4).toIntOrNull()
        return if (month != null && day != null) {
            MonthDay.of(month, day)
        } else {
            Log.d(TAG, "get strMonthDay is illegal value. (strMonthDay:$strMonthDay)")
            null
        }
    }

    /**
     * Reads "yyyyMMdd". "20240305" gives 2024-03-05.
     */
    fun toLocalDate(strYearMonthDay: String): LocalDate? {
        if (strYearMonthDay.isEmpty()) {
            Log.d(TAG, "get strYearMonthDay is empty.")
            return null
        }
        if (strYearMonthDay.length != 8) {
            Log.d(TAG, "get strYearMonthDay is illegal length value. (strYearMonthDay:$strYearMonthDay)")
            return null
        }
        val year = strYearMonthDay.subSequence(0, 4).toString().toIntOrNull()
        val month = strYearMonthDay.subSequence(4, 6).toString().toIntOrNull()
        val day = strYearMonthDay.subSequence(6, 8).toString().toIntOrNull()
        return if (year != null && month != null && day != null) {
            LocalDate.of(year, month, day)
        } else {
            Log.d(TAG, "get strYearMonthDay is illegal value. (strYearMonthDay:$strYearMonthDay)")
            null
        }
    }

    fun toLocalDateTime(strDateTime: String): LocalDateTime? {
        return if (strDateTime.isEmpty()) {
            Log.d(TAG, "this String is empty")
            null
        } else {
            // parse expects ISO local date-time text such as "2024-03-05T10:15:30" and throws on
            // any other non-empty text.
            LocalDateTime.parse(strDateTime)
        }
    }

    /**
     * No zero padding, so March gives "3月".
     */
    fun toFormattedText(month: Month): String {
        return "${month.value}月"
    }

    fun toFormattedText(yearMonth: YearMonth): String {
        return "${yearMonth.year}年${yearMonth.monthValue}月"
    }

    /**
     * Pads the year to four digits and the month to two. 2024-03 gives "202403", which round-trips
     * through toYearMonth.
     */
    fun toStringForm(yearMonth: YearMonth): String {
        return "${yearMonth.year}".padStart(4, '0') + "${yearMonth.monthValue}".padStart(2, '0')
    }

    /**
     * No padding, so 2024-03-05 gives "2024年3月5日".
     */
    fun toFormattedText(localDate: LocalDate): String {
        return "${localDate.year}年${localDate.monthValue}月${localDate.dayOfMonth}日"
    }

    /**
     * No padding, so 2024-03-05 gives "2024/3/5".
     */
    fun toSlashSeparatedText(localDate: LocalDate): String {
        return "${localDate.year}/${localDate.monthValue}/${localDate.dayOfMonth}"
    }
}
