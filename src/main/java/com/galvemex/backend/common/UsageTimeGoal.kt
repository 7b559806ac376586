/*
 * Like StepCountGoal, except that the goal value is held as a nullable String.
 */
package com.galvemex.backend.common

data class UsageTimeGoal(
    val createdOn: String?, val timeFrame: TimeFrame, val value: String?
)
