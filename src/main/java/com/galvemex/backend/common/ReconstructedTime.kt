/*
 * Holds a nullable minimum start date, a required maximum end date, and an accuracy value.
 */
package com.galvemex.backend.common

import java.util.Date

data class ReconstructedTime(
    val minStart: Date?,
    val maxEnd: Date,
    val accuracy: Accuracy
)
