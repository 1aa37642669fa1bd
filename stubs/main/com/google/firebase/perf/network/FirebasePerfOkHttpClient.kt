// Stand-in for Firebase Performance's OkHttp wrapper (a monitoring service, not served here): it
// runs the call through OkHttp unchanged and records nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
