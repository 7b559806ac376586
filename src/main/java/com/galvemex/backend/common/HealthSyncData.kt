/*
 * Bundles one optional record list per health metric type into a single sync payload. Each
 * defaults to null, so a caller can set just the metrics it has.
 */
package com.galvemex.backend.common

data class HealthSyncData(
    val usageTime: HealthRecords<UsageTime>? = null,
    val stepCount: HealthRecords<StepCount>? = null,
    val heartRate: HealthRecords<HeartRate>? = null,
    val energy: HealthRecords<EnergyExpenditure>? = null,
    val distance: HealthRecords<Distance>? = null,
    val ambienceTime: HealthRecords<AmbienceTime>? = null,
    val streamingTime: HealthRecords<StreamingTime>? = null,
    val activityLevelTime: HealthRecords<ActivityTime>? = null
)
