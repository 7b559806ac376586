/*
 * One tracking entry: an enabled flag plus its UTC update time held as a string.
 */
package com.galvemex.backend.common

data class HealthDataTrackingDTO(
    val enabled: Boolean,
    val updatedOnUtc: String
)
