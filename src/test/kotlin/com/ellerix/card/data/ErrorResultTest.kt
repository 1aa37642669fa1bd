/*
 * Checks that ErrorResult.toErrorResult reads the error code and message out of a JSON error body.
 * It also checks that the result is null both for text that isn't JSON and for an errors object
 * without error_code.
 */
package com.ellerix.card.data

import com.ellerix.card.data.error.ErrorResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ErrorResultTest {

    /**
     * Wraps text as a JSON-typed OkHttp ResponseBody, the form an HTTP error response carries.
     */
    private fun body(text: String) = text.toResponseBody("application/json".toMediaType())

    @Test
    fun readsTheErrorsOfAnErrorBodyAndNothingFromOtherText() {
        val result = ErrorResult.toErrorResult(body("""{"errors":{"error_code":"91001","message":"not for you"}}"""))
        assertEquals("91001", result?.errors?.errorCode)
        assertEquals("not for you", result?.errors?.message)

        assertNull(ErrorResult.toErrorResult(body("<html>Bad Gateway</html>")))
        assertNull(ErrorResult.toErrorResult(body("""{"errors":{"message":"no code"}}""")))
    }
}
