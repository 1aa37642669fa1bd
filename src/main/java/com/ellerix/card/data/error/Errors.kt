/*
 * Moshi maps a JSON error body into a code and a message.
 */
package com.ellerix.card.data.error

import com.squareup.moshi.Json

data class Errors(
    @Json(name = "error_code") val errorCode: String,
    @Json(name = "message") val message: String
)
