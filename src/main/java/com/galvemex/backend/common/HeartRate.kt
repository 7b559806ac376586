/*
 * Holds one heart-rate reading with its quality factor and measurement mode, as a HealthValue.
 */
package com.galvemex.backend.common

data class HeartRate(val heartRate: Int,
                     val qualityFactor: Int,
                     val measurementMode: MeasurementMode
) : HealthValue
