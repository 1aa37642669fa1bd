/*
 * Checks that ConnectionStatusManager keeps the failed state when two requests overlap and the
 * second one succeeds after the first has failed. Both requests are started and then ended,
 * failure first and success second. Only afterwards is the main looper idled, so the state is read
 * after every posted update has run.
 */
package com.ellerix.card.ui

import android.os.Looper
import com.ellerix.card.util.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ConnectionStatusManagerTest {

    @Test
    fun aFailureStandsWhenAnotherRequestSucceedsBeforeTheFailureIsDelivered() {
        val connection = ConnectionStatusManager()
        connection.startConnection("billing")
        connection.startConnection("available")
        connection.endConnectionField("billing", IOException())
        connection.endConnectionSuccess("available")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionState.HasField, connection.connectionState.value)
    }
}
