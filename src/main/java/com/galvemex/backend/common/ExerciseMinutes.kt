/*
 * Moderate and vigorous minutes, each split into automatic and manual counts.
 */
package com.galvemex.backend.common

data class ExerciseMinutes (
    val moderateAutomaticMinutes: Int,
    val moderateManualMinutes: Int,
    val vigorousAutomaticMinutes: Int,
    val vigorousManualMinutes: Int
) : HealthValue
