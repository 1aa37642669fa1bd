/*
 * Parses API error bodies into ErrorResult with one Moshi adapter, built once per process.
 */
package com.ellerix.card.data.error

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.ResponseBody

/**
 * The body of an error response: {"errors": {"error_code": ..., "message": ...}}.
 */
data class ErrorResult(
    @Json(name = "errors") val errors: Errors
) {
    companion object {
        private val adapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter(ErrorResult::class.java)

        /**
         * Reads (and so consumes) the body. A body that is not such JSON gives null.
         */
        fun toErrorResult(responseBody: ResponseBody): ErrorResult? =
            runCatching { adapter.fromJson(responseBody.string()) }.getOrNull()
    }
}
