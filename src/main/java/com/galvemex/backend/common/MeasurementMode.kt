package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

/**
 * Defines possible heart rate measurement modes.
 */
enum class MeasurementMode(val value: Int) {
    /**
     * Heart rate is measured periodically during the day if the user remains whole day relatively still,
     * day measurements don't start prior the configured time (default set to 7 am) and in case if the user
     * was involved into light exercise for 10 minutes.
     */
    @SerializedName("0")
    PeriodicNormal(0),

    /**
     * Heart rate is measured periodically during the day in case if the user remains whole day relatively still.
     */
    @SerializedName("1")
    PeriodicResting(1),

    /**
     * Heart rate is only measured at end of involvement into light workout. It lasts at least 10 minutes
     * continuously (while user activity level is high or very high).
     */
    @SerializedName("2")
    ExerciseMinutesAutomatic(2),

    /**
     * Heart rate is only measured at user discretion by using control elements.
     */
    @SerializedName("3")
    ExerciseMinutesManual(3),

    /**
     * Heart rate is measured as live data stream.
     */
    @SerializedName("4")
    Live(4),

    /**
     * Heart rate is measured infrequently and only while the person remains relatively inactive for longer period
     * of time during the day.
     */
    @SerializedName("5")
    MinimalDailyResting(5)
}
