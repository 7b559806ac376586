/*
 * Pairs an optional step-count goal with an optional usage-time goal; either one may be null.
 */
package com.galvemex.backend.common

data class Goals(
    val stepCountGoal: StepCountGoal?,
    val usageTimeGoal: UsageTimeGoal?
)
