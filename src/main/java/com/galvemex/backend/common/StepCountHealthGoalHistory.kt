/*
 * One page of step goal responses, with a hasNextPage flag and a continuation token.
 */
package com.galvemex.backend.common

data class StepCountHealthGoalHistory(
    val items: Array<StepCountGoalResponse>,

    val hasNextPage: Boolean,

    val continuationToken: String,
)
