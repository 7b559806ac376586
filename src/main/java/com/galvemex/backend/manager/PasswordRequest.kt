/*
 * Checks a password against the backend's complexity rules over HTTP. The password is wrapped in a
 * one-key JSON object and posted through BackendRequestHelper with the caller's bearer token and
 * the stored API key, and the reply is read as PasswordComplexityData. Any exception becomes a
 * GenericError instead of propagating, and the suspend variant only delegates to the blocking
 * call.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.PasswordComplexityData
import com.galvemex.backend.common.ResponseResult

class PasswordRequest(baseUrl: String, apiKey: String, loggingFacility: LoggingFacility? = null) : com.galvemex.backend.common.PasswordRequest {

    /**
     * Formatted once at construction, so every request path below is appended to the same value.
     */
    val baseUrl = BackendRequestHelper.format(baseUrl)
    val apiKey = apiKey
    val loggingFacility: LoggingFacility? = loggingFacility

    override fun validatePasswordComplexity(bearerToken: String, password: String): ResponseResult<PasswordComplexityData> {
        return try {
            // Example: password "abc" gives the pretty-printed body {"Password": "abc"}.
            val passwordMap = mapOf("Password" to password)
            BackendRequestHelper.doRequest(
                baseUrl + "password/complexity",
                RequestType.POST.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                body = GsonBuilder().setPrettyPrinting().create().toJson(passwordMap),
                PasswordComplexityData::class.java,
                loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string, so the error always carries a
            // non-null message.
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    message = e.message ?: ""
                )
            )
        }
    }

    override suspend fun validatePasswordComplexitySusp(bearerToken: String, password: String): ResponseResult<PasswordComplexityData> {
        // No dispatcher switch happens here, so the request blocks the calling coroutine's thread.
        return validatePasswordComplexity(bearerToken, password)
    }
}
