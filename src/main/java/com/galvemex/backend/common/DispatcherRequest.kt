package com.galvemex.backend.common

import kotlin.Unit

/**
 * Each operation has a blocking and a suspend variant with the same arguments. Both return
 * ResponseResult<Unit>, so a successful call carries no body.
 */
interface DispatcherRequest {
    /**
     * Send the content in [payload] to the Dispatcher
     *
     * @param [bearerToken] the bearer token of the current user
     * @param [correlationId] the correlation ID to correlate this request with backend logging
     * @param [payload] the payload to transmit, which is processed and further dispatched by the backend
     * @param [allowAnalytics] toggle whether analytics processing is allowed for the user whose ID is used in [payload]
     */
    fun sendPayload(bearerToken: String, correlationId: String, payload: String,
                    allowAnalytics: Boolean): ResponseResult<Unit>

    /**
     * Send the content in [payload] to the Dispatcher
     *
     * @param [bearerToken] the bearer token of the current user
     * @param [correlationId] the correlation ID to correlate this request with backend logging
     * @param [payload] the payload to transmit, which is processed and further dispatched by the backend
     * @param [allowAnalytics] toggle whether analytics processing is allowed for the user whose ID is used in [payload]
     *
     * @return ResponseResult with all information passed down from the backend
     */
    suspend fun sendPayloadSusp(bearerToken: String, correlationId: String, payload: String,
                                allowAnalytics: Boolean): ResponseResult<Unit>

    /**
     * Log an event report at the backend
     *
     * @param [bearerToken] the bearer token of the current user
     * @param [eventReportDataJson] The event specific data
     * @param [payloadType] the payload type as specified in the event report request
     * @param [allowAnalytics] toggle whether analytics processing is allowed for the user
     */
    fun logEventReport(bearerToken: String, eventReportDataJson: String, payloadType: String,
                       allowAnalytics: Boolean): ResponseResult<Unit>

    /**
     * Log an event report at the backend
     *
     * @param [bearerToken] the bearer token of the current user
     * @param [eventReportDataJson] The event specific data
     * @param [payloadType] the payload type as specified in the event report request
     * @param [allowAnalytics] toggle whether analytics processing is allowed for the user
     *
     * @return ResponseResult with all information passed down from the backend
     */
    suspend fun logEventReportSusp(bearerToken: String, eventReportDataJson: String, payloadType: String,
                                   allowAnalytics: Boolean): ResponseResult<Unit>
}
