/*
 * Parses a version of one to three dot-separated numbers and orders versions by comparing them
 * part by part, numerically, so that a server-provided version can be ranked against a fixed one.
 */
package com.ellerix.card.force_update

import kotlin.ranges.coerceAtLeast
import kotlin.text.Regex

class ComparableVersion(version: String) : Comparable<ComparableVersion> {

    private val parts: List<String>

    init {
        // Only digit groups joined by single dots are accepted, such as 7, 1.0 or 1.0.8, and
        // anything else throws before parts is set.
        if (!Regex("""[0-9]+(\.[0-9]+){0,2}""").matches(version)) {
            throw IllegalAccessException("Invalid version format")
        }

        parts = version.split(Regex("""\."""))
    }

    override fun compareTo(other: ComparableVersion): Int {
        // A missing trailing part counts as zero, so 1.0 equals 1.0.0, and 1.0.8 ranks below
        // 1.0.10 because each part is compared as an integer.
        val length = parts.size.coerceAtLeast(other.parts.size)
        for (i in 0 until length) {
            val thisPart = if (i < parts.size) parts[i].toInt() else 0
            val thatPart = if (i < other.parts.size) other.parts[i].toInt() else 0
            if (thisPart < thatPart) {
                return -1
            }
            if (thisPart > thatPart) {
                return 1
            }
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (javaClass.name != other.javaClass.name) {
            return false
        }
        return this.compareTo(other as ComparableVersion) == 0
    }
}
