/*
 * A step goal for a day or a week, where the creation time and the value are nullable.
 */
package com.galvemex.backend.common

data class StepCountGoal(
    val createdOn: String?,
    val timeFrame: TimeFrame,
    val value: Int?,
)
