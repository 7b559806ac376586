/*
 * Holds a step count split into low, mid and high activity levels.
 */
package com.galvemex.backend.common

data class StepCount(
    val lowActivity: Int,
    val midActivity: Int,
    val highActivity: Int,
) : HealthValue
