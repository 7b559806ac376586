/*
 * Every call takes the bearer token and the user id first. The metric reads all share one shape: a
 * required from date, then optional to, pageSize and continuationToken. They differ only in the
 * type argument of HealthMetricData. The profile, goal-history and tracking-status reads each
 * change that shape in their own way. No result here is nullable, unlike the results of
 * FittingSessionReportingRequest.
 */
package com.galvemex.backend.common

import java.util.Date

/**
 * Health API: uploads synchronised health logs and reads back metric logs, profiles, goal
 * histories and tracking status. Every call has a blocking form and a suspend twin ending in Susp.
 */
interface HealthRequest {
    /**
     * Sends the whole HealthSyncData in one call. The answer is an OperationIdData, not the data
     * read back.
     */
    fun sendHealthSyncData(bearerToken: String, userId: String, healthSyncData: HealthSyncData): ResponseResult<OperationIdData>
    /**
     * Takes the same arguments and gives the same result as sendHealthSyncData, but suspends
     * instead of blocking the caller.
     */
    suspend fun sendHealthSyncDataSusp(bearerToken: String, userId: String, healthSyncData: HealthSyncData): ResponseResult<OperationIdData>
    /**
     * Only from is required; to, pageSize and continuationToken may be null, and every metric read
     * below takes the same optional set.
     */
    fun getHealthDataUsageTime(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<UsageTime>>
    suspend fun getHealthDataUsageTimeSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<UsageTime>>
    fun getHealthDataStepCount(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<StepCount>>
    suspend fun getHealthDataStepCountSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<StepCount>>
    fun getHealthDataAmbienceTime(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<AmbienceTime>>
    suspend fun getHealthDataAmbienceTimeSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<AmbienceTime>>
    fun getHealthDataStreamingTime(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<StreamingTime>>
    suspend fun getHealthDataStreamingTimeSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<StreamingTime>>
    fun getHealthDataExerciseMinutes(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<ExerciseMinutes>>
    suspend fun getHealthDataExerciseMinutesSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<ExerciseMinutes>>
    /**
     * Heart rate uses the same argument list as the other metric reads, so a change to one of them
     * usually belongs in all nine pairs.
     */
    fun getHealthDataHeartRate(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<HeartRate>>
    suspend fun getHealthDataHeartRateSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<HeartRate>>
    fun getHealthDataEnergyExpenditure(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<EnergyExpenditure>>
    suspend fun getHealthDataEnergyExpenditureSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<EnergyExpenditure>>
    fun getHealthDataDistance(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<Distance>>
    suspend fun getHealthDataDistanceSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<Distance>>
    fun getHealthDataActivityTime(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<ActivityTime>>
    suspend fun getHealthDataActivityTimeSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, to: Date?, pageSize: Int?): ResponseResult<HealthMetricData<ActivityTime>>
    /**
     * Profiles take only a from date with no to bound, but they keep the paging arguments.
     */
    fun getHealthProfiles(bearerToken: String, userId: String, continuationToken: String?, from: Date, pageSize: Int?): ResponseResult<HealthProfiles>
    suspend fun getHealthProfilesSusp(bearerToken: String, userId: String, continuationToken: String?, from: Date, pageSize: Int?): ResponseResult<HealthProfiles>
    /**
     * Goal-history reads reorder the arguments: the dates come right after userId, then an
     * optional sorted flag, and continuationToken moves to the end. Positional arguments copied
     * from a metric read would therefore fail to compile, because a String? would land where a
     * Date is expected.
     */
    fun readStepCountGoalHistory(bearerToken: String, userId: String, from: Date, to: Date?, sorted: Boolean?, pageSize: Int?, continuationToken: String?): ResponseResult<StepCountHealthGoalHistory>
    suspend fun readStepCountGoalHistorySusp(bearerToken: String, userId: String, from: Date, to: Date?, sorted: Boolean?, pageSize: Int?, continuationToken: String?): ResponseResult<StepCountHealthGoalHistory>
    /**
     * Uses the same argument order as readStepCountGoalHistory; only the goal type of the result
     * differs.
     */
    fun readUsageTimeGoalHistory(bearerToken: String, userId: String, from: Date, to: Date?, sorted: Boolean?, pageSize: Int?, continuationToken: String?): ResponseResult<UsageTimeHealthGoalHistory>
    suspend fun readUsageTimeGoalHistorySusp(bearerToken: String, userId: String, from: Date, to: Date?, sorted: Boolean?, pageSize: Int?, continuationToken: String?): ResponseResult<UsageTimeHealthGoalHistory>
    /**
     * Takes no date range and no pageSize, only the optional continuationToken.
     */
    fun getHealthTrackingStatusHistory(bearerToken: String, userId: String, continuationToken: String?): ResponseResult<HealthDataTracking>
    suspend fun getHealthTrackingStatusHistorySusp(bearerToken: String, userId: String, continuationToken: String?): ResponseResult<HealthDataTracking>
}
