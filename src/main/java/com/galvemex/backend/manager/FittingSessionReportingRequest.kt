/*
 * Reports when a participant's fitting session starts and stops. Each method wraps the session id
 * in a one-entry JSON object and POSTs it to its own path under baseUrl through
 * BackendRequestHelper.doRequest. The reply is parsed into ParticipantEventData. Any Exception
 * becomes a GenericError carrying its message, and each suspend variant calls the matching
 * blocking method. baseUrl is used exactly as given, with no formatting step.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.ParticipantEventData
import com.galvemex.backend.common.ResponseResult

/**
 * This is an class to access the REST API.
 *
 * @param baseUrl base endpoint for the API.
 * @param apiKey The api key to use.
 * @param loggingFacility which can be used by the caller to log received messages and occurred errors.
 */
class FittingSessionReportingRequest(val baseUrl: String,
                                     val apiKey: String,
                                     val loggingFacility: LoggingFacility? = null) :
    com.galvemex.backend.common.FittingSessionReportingRequest {

    /**
     * bearerToken is passed unchanged as the authorization value, so the caller supplies any
     * scheme prefix it needs.
     */
    override fun logParticipantEventStarted(
        bearerToken: String,
        sessionId: String
    ): ResponseResult<ParticipantEventData>? {
        try {
            // The single-pair map serializes to an object with one field; for example, session
            // "abc" becomes {"sessionId": "abc"}, pretty-printed.
            val requestBody = mapOf("sessionId" to sessionId, )

            return BackendRequestHelper.doRequest(
                "${baseUrl}participant/event/started",
                RequestType.POST.name,
                "$bearerToken",
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(requestBody),
                ParticipantEventData::class.java,
                loggingFacility)
        } catch (e : Exception) {
            e.printStackTrace()
            // A null exception message becomes an empty string in the returned error.
            return ResponseResult.GenericError(
                response = ErrorResponse(message = e.message ?: ""))
        }
    }

    /**
     * Calls the blocking method directly on the caller's coroutine, without switching dispatcher.
     */
    override suspend fun logParticipantEventStartedSusp(
        bearerToken: String,
        sessionId: String
    ): ResponseResult<ParticipantEventData>? {
        return logParticipantEventStarted(bearerToken, sessionId)
    }

    /**
     * Uses the same body and flow as the started event; only the endpoint path differs, and that
     * path is what marks the event as a stop.
     */
    override fun logParticipantEventStopped(
        bearerToken: String,
        sessionId: String
    ): ResponseResult<ParticipantEventData>? {
        try {
            val requestBody = mapOf("sessionId" to sessionId, )

            return BackendRequestHelper.doRequest(
                "${baseUrl}participant/event/stopped",
                RequestType.POST.name,
                "$bearerToken",
                apiKey,
                GsonBuilder().setPrettyPrinting().create().toJson(requestBody),
                ParticipantEventData::class.java,
                loggingFacility)
        } catch (e : Exception) {
            e.printStackTrace()
            return ResponseResult.GenericError(
                response = ErrorResponse(message = e.message ?: ""))
        }
    }

    /**
     * Delegates to logParticipantEventStopped in the same way as the started variant.
     */
    override suspend fun logParticipantEventStoppedSusp(
        bearerToken: String,
        sessionId: String
    ): ResponseResult<ParticipantEventData>? {
        return logParticipantEventStopped(bearerToken, sessionId)
    }

}
