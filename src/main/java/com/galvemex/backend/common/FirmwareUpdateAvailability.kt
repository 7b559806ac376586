/*
 * Holds an update availability result; every field except availability defaults to null, so
 * callers may omit them.
 */
package com.galvemex.backend.common

data class FirmwareUpdateAvailability(
    val availability: Availability,
    val hiVersion: String? = null,
    val releaseNotes: List<ReleaseNote>? = null,
    val releaseSeverity: ReleaseSeverity? = null,
)
