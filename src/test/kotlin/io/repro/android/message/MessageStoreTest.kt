/*
 * Checks that MessageStore keeps shown messages out of what it offers for display, together with
 * their variant group, and that this holds across a save, a restore and a later update. The
 * messages helper builds the JSON array the store is fed, with one dialog message per id.
 */
package io.repro.android.message

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun messages(vararg ids: String) = JSONArray().apply {
        for (id in ids) {
            // "a" and "b" are variants of one group
            val group = if (id == "a" || id == "b") "g" else ""
            // Each message has the trigger e and a phone panel whose title is its id.
            put(JSONObject().put("id", id).put("variant_group_id", group).put("format", "dialog").put("trigger", "e")
                .put("panels", JSONObject().put("phone", JSONObject().put("title", id))))
        }
    }

    @Test
    fun shownMessagesStayOutOfTheDisplayableOnesAndOfLaterUpdatesAfterARestart() {
        val store = MessageStore()
        store.updateMessages(messages("a", "b", "c"), context)
        store.markShown(store.messages.first { it.id == "a" })
        // a shown variant hides every message of its group
        assertEquals(listOf("c"), store.displayableMessages.map { it.id })
        // Saves with false before a new store restores from the same preferences.
        store.saveToPreferences(false, context)

        val restarted = MessageStore()
        restarted.restoreFromPreferences(context)
        // After the restore, a and b stay out of the update because a was shown and b shares its
        // group, while c and d are kept.
        restarted.updateMessages(messages("a", "b", "c", "d"), context)
        assertEquals(listOf("c", "d"), restarted.messages.map { it.id })
    }
}
