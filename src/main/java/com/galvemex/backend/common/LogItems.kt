package com.galvemex.backend.common

/**
 * Contains data collected by sensors in the hearing device.
 *
 * @property sequenceNumber (deprecated) Represents the milliseconds passed from time 0 to the time in the log item instance.
 *                          This field is obsolete as the log items now directly contain a reconstructed time. In log items,
 *                          this field has not been set prior to P80 device releases.
 * @property usageTime Time reconstructed for one log item interval.
 * @property stepCount Total number of steps taken by the user.
 * @property ambienceTime In P50, this field represented in seconds the total duration of situations in which a streamed stereo signal,
 *                        if present, was muted. An ambience program had been activated and both microphones were active. In P80,
 *                        this field represents in seconds the total duration of situations in which the ambience program
 *                        has been activated and the wireless has been connected to the fitting software.
 * @property streamingTime In P50, this field represented in seconds the duration of situations in which a streamed stereo signal,
 *                         if present, was unmuted. In P80, this field represents in seconds the duration of situations in which a
 *                         streamed signal, stereo or mono, was present, an ambience program was not active, and the wireless was
 *                         connected to the fitting software.
 * @property exerciseMinutes Represents the time in minutes and position inside the interval when the user exercised for
 *                           at least 10 minutes continuously (activity level high or very high).
 * @property heartRate Represents the last heart rate measured in the interval. If the measurement has not updated for
 *                     two minutes before the end of the interval, the field is marked as NotMeasured. If any of the
 *                     measurement values has been Undetermined since the last logging, the field is marked as Undetermined.
 *                     If the latest measured value had failed, the field is marked as invalid. Unmeasured heart rate
 *                     values are substituted with 0 value. This field is applicable when a heart rate measurement occurs
 *                     at the end of the logging interval.
 * @property energyExpenditure Amount of energy expressed in calories consumed within the period. In case the new energy
 *                             expenditure measurement occurred in the same logging interval, a new value replaces an
 *                             older one instead of accumulation.
 * @property distance Approximate distance in meters that the user has walked.
 * @property activityTime Duration of activity before the spontaneous intervention, expressed in seconds.
 */
data class LogItems(
    val sequenceNumber: Int? = null,
    val usageTime: UsageTime? = null,
    val stepCount: StepCount? = null,
    val ambienceTime: AmbienceTime? = null,
    val streamingTime: StreamingTime? = null,
    val exerciseMinutes: ExerciseMinutes? = null,
    val heartRate: HeartRate? = null,
    val energyExpenditure: EnergyExpenditure? = null,
    val distance: Distance? = null,
    val activityTime: ActivityTime? = null
)
