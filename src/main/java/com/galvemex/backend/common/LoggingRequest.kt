/*
 * Sends a LoggingData record with a bearer token, either blocking or suspending.
 */
package com.galvemex.backend.common

interface LoggingRequest {
    fun log(bearerToken: String, loggingData: LoggingData): ResponseResult<Unit>

    suspend fun logSusp(bearerToken: String, loggingData: LoggingData): ResponseResult<Unit>
}
