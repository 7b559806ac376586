/*
 * Posts LoggingData as JSON to the "log" endpoint, authenticated with a bearer token and an API
 * key, and returns a Unit result. Any exception becomes a GenericError carrying its message, or an
 * empty string if there is none.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.LoggingData
import com.galvemex.backend.common.ResponseResult

class LoggingRequest(baseUrl: String, val apiKey: String, val loggingFacility: LoggingFacility? = null) : com.galvemex.backend.common.LoggingRequest {

    val baseUrl = BackendRequestHelper.format(baseUrl)

    override fun log(bearerToken: String, loggingData: LoggingData): ResponseResult<Unit> {
        return try {
            // A new Gson instance is built on every call, and pretty printing adds line breaks and
            // indentation to the request body.
            val body = GsonBuilder().setPrettyPrinting().create().toJson(loggingData)

            // This call passes endpointUrl, bearerToken and apiKey, while the identity calls pass
            // requestUrl with only the form body.
            BackendRequestHelper.doRequestUnit(
                endpointUrl = baseUrl + "log",
                requestType = RequestType.POST.name,
                bearerToken = bearerToken,
                apiKey = apiKey,
                body = body,
                loggingFacility = loggingFacility
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorResponse = ErrorResponse(detail = e.message ?: ""))
        }
    }

    /**
     * Runs the blocking log call directly on the caller's coroutine context.
     */
    override suspend fun logSusp(bearerToken: String, loggingData: LoggingData): ResponseResult<Unit> = log(bearerToken, loggingData)
}
