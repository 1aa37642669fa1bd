// Stand-in for the Karte SDK's event tracker (an analytics service, not rebuilt here): it only
// writes each view, event and identify call to the log. Nothing is sent anywhere.
package io.karte.android.tracking

import android.util.Log

object Tracker {
    private const val TAG = "KarteTracker"

    fun view(viewName: String, title: String) {
        Log.d(TAG, "view $viewName ($title)")
    }

    fun track(name: String, values: Map<String, Any?>) {
        Log.d(TAG, "track $name $values")
    }

    fun identify(userId: String, values: Map<String, Any?>) {
        Log.d(TAG, "identify $userId $values")
    }
}
