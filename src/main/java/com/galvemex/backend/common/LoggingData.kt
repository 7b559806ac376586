/*
 * Bundles an instance id, message and integer severity into one log record.
 */
package com.galvemex.backend.common

data class LoggingData(
    val instanceId: String,
    val message: String,
    val severity: Int
)
