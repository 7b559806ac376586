/*
 * Has the same shape as StepCountGoal, but names the creation time as UTC.
 */
package com.galvemex.backend.common

data class StepCountGoalResponse(
    val createdOnUtc: String?,
    val timeFrame: TimeFrame,
    val value: Int?,
)
