// Stand-in for the Repro SDK's entry point (an analytics service, not rebuilt here): it only writes
// the user id it is given to the log. Nothing is sent anywhere.
package io.repro.android

import android.util.Log

object Repro {
    @JvmStatic
    fun setUserID(userId: String) {
        Log.d("Repro", "setUserID $userId")
    }
}
