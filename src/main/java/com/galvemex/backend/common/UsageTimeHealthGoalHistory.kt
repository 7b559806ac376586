package com.galvemex.backend.common

/**
 * Container for a list of goal responses
 */
data class UsageTimeHealthGoalHistory(
    val items: Array<UsageTimeGoalResponse>,
    val hasNextPage: Boolean,
    val continuationToken: String
)
