package com.galvemex.backend.common

/**
 * Container for a goal response
 */
data class UsageTimeGoalResponse(
    val createdOnUtc: String?,
    val timeFrame: TimeFrame,
    val value: String?
)
