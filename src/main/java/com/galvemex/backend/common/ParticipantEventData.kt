/*
 * Pairs a required integer status code with an id that defaults to null.
 */
package com.galvemex.backend.common

data class ParticipantEventData(
    val id: String? = null,
    val statusCode: Int
)
