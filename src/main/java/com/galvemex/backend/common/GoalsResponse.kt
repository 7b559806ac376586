/*
 * Response-side counterpart of Goals, holding each goal's response type, and both are nullable.
 */
package com.galvemex.backend.common

data class GoalsResponse(
    val stepCountGoal: StepCountGoalResponse?,
    val usageTimeGoal: UsageTimeGoalResponse?
)
