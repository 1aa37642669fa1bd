/*
 * An OkHttp interceptor that rebuilds each outgoing request with a fixed User-Agent.
 */
package com.ellerix.card.data

import com.ellerix.card.const_.BaseConstants
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's own User-Agent on every API request.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing User-Agent value rather than adding a second one.
        val request = chain.request().newBuilder()
            .header("User-Agent", BaseConstants.CUSTOM_USER_AGENT)
            .build()
        return chain.proceed(request)
    }
}
