package com.galvemex.backend.common

/**
 * Marker of the metric values a HealthRecord carries (usage time, step count, heart rate, ...).
 */
interface HealthValue
