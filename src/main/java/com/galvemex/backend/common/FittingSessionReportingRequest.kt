/*
 * Each session event has a blocking call and a suspend twin ending in Susp, and both take the
 * bearer token and the session id.
 */
package com.galvemex.backend.common

/**
 * Fitting-session reporting API: reports that a participant's session started or stopped.
 */
interface FittingSessionReportingRequest {
    /**
     * Unlike the other request interfaces, these results may be null.
     */
    fun logParticipantEventStarted(bearerToken: String, sessionId: String): ResponseResult<ParticipantEventData>?
    suspend fun logParticipantEventStartedSusp(bearerToken: String, sessionId: String): ResponseResult<ParticipantEventData>?
    fun logParticipantEventStopped(bearerToken: String, sessionId: String): ResponseResult<ParticipantEventData>?
    suspend fun logParticipantEventStoppedSusp(bearerToken: String, sessionId: String): ResponseResult<ParticipantEventData>?
}
