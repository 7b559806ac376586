/*
 * Holds optional tracking, measurement-system, week-start, unit and notification preferences, plus
 * an update timestamp string; every field defaults to null.
 */
package com.galvemex.backend.common

data class HealthPreferences(
    val healthDataTracking: Boolean? = null,
    val weightMeasurementSystem: String? = null,
    val heightMeasurementSystem: String? = null,
    val firstDayOfWeek: String? = null,
    val units: String? = null,
    val healthNotifications: HealthNotifications? = null,
    val updatedOnUtc: String? = null
)
