/*
 * Holds one interval's duration, boot cycle id and start offset since boot.
 */
package com.galvemex.backend.common

data class HealthInterval(
    val duration: Int,
    val bootCycleId: Long,
    val startTimeSinceBoot: Long
)
