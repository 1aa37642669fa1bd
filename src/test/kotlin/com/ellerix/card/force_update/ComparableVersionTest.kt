/*
 * Checks that ComparableVersion compares versions part by part as numbers, so 1.10.0 is above
 * 1.9.9. Missing trailing parts count as zero, and a non-numeric part is rejected with
 * IllegalAccessException.
 */
package com.ellerix.card.force_update

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ComparableVersionTest {

    @Test
    fun ordersByNumericPartsAndTreatsMissingPartsAsZero() {
        assertTrue(ComparableVersion("1.10.0") > ComparableVersion("1.9.9"))
        assertTrue(ComparableVersion("2") > ComparableVersion("1.99"))
        assertEquals(ComparableVersion("1.0"), ComparableVersion("1.0.0"))
    }

    @Test(expected = IllegalAccessException::class)
    fun rejectsAVersionThatIsNotNumeric() {
        ComparableVersion("1.0-beta")
    }
}
