/*
 * Sends requests to the health endpoints of the backend and returns each parsed reply wrapped in a
 * ResponseResult. Every public method follows the same path. It joins the formatted base URL, the
 * user id, a resource path and optional query parameters into a URL. It serialises a small JSON
 * body with Gson. It then passes the URL, body, bearer token and apiKey to BackendRequestHelper
 * along with the class to parse into. All per-metric readers share the private generic
 * getHealthData, which takes the URL segment from the metric class. Each "Susp" variant calls its
 * blocking counterpart directly on the caller's coroutine and does not switch thread itself.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.ActivityTime
import com.galvemex.backend.common.AmbienceTime
import com.galvemex.backend.common.Distance
import com.galvemex.backend.common.EnergyExpenditure
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.ExerciseMinutes
import com.galvemex.backend.common.HealthDataTracking
import com.galvemex.backend.common.HealthMetricData
import com.galvemex.backend.common.HealthProfiles
import com.galvemex.backend.common.HealthSyncData
import com.galvemex.backend.common.HealthValue
import com.galvemex.backend.common.HeartRate
import com.galvemex.backend.common.OperationIdData
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.StepCount
import com.galvemex.backend.common.StepCountHealthGoalHistory
import com.galvemex.backend.common.StreamingTime
import com.galvemex.backend.common.UsageTime
import com.galvemex.backend.common.UsageTimeHealthGoalHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implementation of the RESTful interface to access the health
 * APIs on the backend
 */
class HealthRequest(baseUrl: String, val apiKey: String, val loggingFacility: LoggingFacility? = null): com.galvemex.backend.common.HealthRequest {
    /**
     * Normalised once at construction through BackendRequestHelper.format. Every path below is
     * concatenated straight onto this value with no separator of its own, for example
     * "user/$userId".
     */
    val baseUrl: String = BackendRequestHelper.format(baseUrl)

    /**
     * Posts one batch of sync data to user/{userId} and parses the reply as OperationIdData.
     * Building the body and sending it both happen inside the try, so a serialisation failure ends
     * up as a GenericError, the same as a failed request.
     */
    override fun sendHealthSyncData(
        bearerToken: String,
        userId: String,
        healthSyncData: HealthSyncData
        ): ResponseResult<OperationIdData> {
        return try {
            val url = baseUrl + "user/$userId"
            val method = RequestType.POST.name

            // The payload is first reshaped by BackendRequestHelper.getHealthDataObject. It is
            // then serialised with GsonUTCDateAdapter registered for Date, so any Date fields go
            // through that adapter instead of Gson's default date format.
            val body = GsonBuilder().setPrettyPrinting()
                .registerTypeAdapter(Date::class.java, BackendRequestHelper.GsonUTCDateAdapter()).create()
                .toJson(BackendRequestHelper.getHealthDataObject(healthSyncData))

            BackendRequestHelper.doRequest(url, method, bearerToken, apiKey, body, OperationIdData::class.java, loggingFacility)
        } catch (e: Exception) {
            // Any exception is turned into a GenericError instead of propagating. A null exception
            // message becomes empty details, so callers must inspect the result rather than catch.
            // The other methods in this class use the same catch.
            e.printStackTrace()
            ResponseResult.GenericError(errorBody = ErrorResponse(details = e.message ?: ""))
        }
    }

    /**
     * This is plain delegation. The blocking network call runs on whichever dispatcher the calling
     * coroutine uses, and every other Susp method below behaves the same way.
     */
    override suspend fun sendHealthSyncDataSusp(
        bearerToken: String,
        userId: String,
        healthSyncData: HealthSyncData
    ): ResponseResult<OperationIdData> = sendHealthSyncData(bearerToken, userId, healthSyncData)

    /**
     * The class argument decides two things: the URL segment (UsageTime gives ".../log/UsageTime")
     * and the element type the helper parses into. The remaining metric readers repeat this shape
     * with their own class.
     */
    override fun getHealthDataUsageTime(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<UsageTime>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, UsageTime::class.java)

    override suspend fun getHealthDataUsageTimeSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<UsageTime>> = getHealthDataUsageTime(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataStepCount(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<StepCount>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, StepCount::class.java)

    override suspend fun getHealthDataStepCountSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<StepCount>> = getHealthDataStepCount(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataAmbienceTime(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<AmbienceTime>>  = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, AmbienceTime::class.java)

    override suspend fun getHealthDataAmbienceTimeSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<AmbienceTime>> = getHealthDataAmbienceTime(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataStreamingTime(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<StreamingTime>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, StreamingTime::class.java)

    override suspend fun getHealthDataStreamingTimeSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<StreamingTime>> = getHealthDataStreamingTime(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataExerciseMinutes(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<ExerciseMinutes>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, ExerciseMinutes::class.java)

    override suspend fun getHealthDataExerciseMinutesSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<ExerciseMinutes>> = getHealthDataExerciseMinutes(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataHeartRate(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<HeartRate>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, HeartRate::class.java)

    override suspend fun getHealthDataHeartRateSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<HeartRate>> = getHealthDataHeartRate(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataEnergyExpenditure(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<EnergyExpenditure>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, EnergyExpenditure::class.java)

    override suspend fun getHealthDataEnergyExpenditureSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<EnergyExpenditure>> = getHealthDataEnergyExpenditure(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataDistance(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<Distance>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, Distance::class.java)

    override suspend fun getHealthDataDistanceSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<Distance>> = getHealthDataDistance(bearerToken, userId, continuationToken, from, to, pageSize)

    override fun getHealthDataActivityTime(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<ActivityTime>> = getHealthData(bearerToken, userId, continuationToken, from, to, pageSize, ActivityTime::class.java)

    override suspend fun getHealthDataActivityTimeSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        to: Date?,
        pageSize: Int?
    ): ResponseResult<HealthMetricData<ActivityTime>> = getHealthDataActivityTime(bearerToken, userId, continuationToken, from, to, pageSize)

    /**
     * Lists health profiles. The query takes from and an optional pageSize but no to bound, and
     * paging continues through the continuationToken sent in the POST body.
     */
    override fun getHealthProfiles(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        pageSize: Int?
    ): ResponseResult<HealthProfiles> {
        return try {
            // A new SimpleDateFormat is created per call because that class is not thread-safe.
            // The zone is forced to UTC so the literal 'Z' is accurate: a from of epoch 0 formats
            // as "1970-01-01T00:00:00.000Z".
            val formattedFrom = "?from=" + SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(from)
            // Despite the name, this holds the pageSize parameter. For example, pageSize 50 gives
            // "&pageSize=50", and a null pageSize gives an empty string, so the parameter is left
            // out.
            val formattedTo = pageSize?.let { "&pageSize=$pageSize" }.orEmpty()

            val url = baseUrl + "user/$userId/profile/list" + formattedFrom + formattedTo

            // The body is a JSON object with a single continuationToken key. With Gson's default
            // settings a null token is not written, so a first-page request sends an empty object.
            val body = GsonBuilder().setPrettyPrinting().create().toJson(mapOf("continuationToken" to continuationToken))

            BackendRequestHelper.doRequest(url, RequestType.POST.name, bearerToken, apiKey, body, HealthProfiles::class.java, loggingFacility)
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorBody = ErrorResponse(details = e.message ?: ""))
        }
    }

    override suspend fun getHealthProfilesSusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?,
        from: Date,
        pageSize: Int?
    ): ResponseResult<HealthProfiles> = getHealthProfiles(bearerToken, userId, continuationToken, from, pageSize)

    /**
     * This is the shared worker behind every per-metric reader. The query is built in a fixed
     * order: a mandatory from parameter that carries the "?", then optional to and pageSize
     * parameters prefixed with "&". For example, from epoch 0, to null, pageSize 20 and StepCount
     * give "user/u1/log/StepCount?from=1970-01-01T00:00:00.000Z&pageSize=20". It calls
     * doRequestHealthData with the element class, because a generic HealthMetricData<T> cannot be
     * named by a single Class object under type erasure.
     */
    private fun <T: HealthValue> getHealthData(bearerToken: String,
                                               userId: String,
                                               continuationToken: String?,
                                               fromDateTime: Date,
                                               toDateTime: Date?,
                                               pageSize: Int?,
                                               type: Class<T>,
    ): ResponseResult<HealthMetricData<T>> {
        return try {
            // A single formatter serves both bounds, so from and to always share the UTC pattern.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val formattedFrom = dateFormat.format(fromDateTime)
            // When toDateTime is null, formattedTo stays null and the to parameter below collapses
            // to an empty string.
            val formattedTo = toDateTime?.let { dateFormat.format(it) }

            val formattedFromParameter = "?from=$formattedFrom"
            val formattedToParameter = formattedTo?.let { "&to=$it" }.orEmpty()
            val formattedPageSizeParameter = pageSize?.let { "&pageSize=$pageSize" }.orEmpty()

            // The endpoint segment is type.simpleName, so renaming a HealthValue subclass changes
            // the URL it requests.
            val url = baseUrl + "user/$userId/log/${type.simpleName}" + formattedFromParameter + formattedToParameter + formattedPageSizeParameter
            val method = RequestType.POST.name

            val body = GsonBuilder().setPrettyPrinting().create().toJson(mapOf("continuationToken" to continuationToken))

            BackendRequestHelper.doRequestHealthData(url, method, bearerToken, apiKey, body, type, loggingFacility)
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorBody = ErrorResponse(details = e.message ?: ""))
        }
    }

    /**
     * Reads the step-count goal history. The query order is from, optional to, optional sorted,
     * optional pageSize, and the paging token travels in the body. Note that continuationToken is
     * the last argument here, unlike in the health data readers.
     */
    override fun readStepCountGoalHistory(
        bearerToken: String,
        userId: String,
        from: Date,
        to: Date?,
        sorted: Boolean?,
        pageSize: Int?,
        continuationToken: String?
    ): ResponseResult<StepCountHealthGoalHistory> {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val formattedFrom = dateFormat.format(from)
            val formattedTo = to?.let { dateFormat.format(it) }

            val formattedFromParameter = "?from=$formattedFrom"
            val formattedToParameter = formattedTo?.let { "&to=$it" }.orEmpty()
            // A Boolean is written as its text, so sorted=true gives "&sorted=true", and a null
            // leaves the parameter out.
            val formattedSortedParameter = sorted?.let { "&sorted=$it" }.orEmpty()
            val formattedPageSizeParameter = pageSize?.let { "&pageSize=$pageSize" }.orEmpty()

            val url = baseUrl + "user/$userId/goals/stepcount/list" + formattedFromParameter + formattedToParameter + formattedSortedParameter + formattedPageSizeParameter
            val method = RequestType.POST.name

            val body = GsonBuilder().setPrettyPrinting().create().toJson(mapOf("continuationToken" to continuationToken))

            // The reply is parsed through the generic doRequest path into
            // StepCountHealthGoalHistory, not through doRequestHealthData.
            BackendRequestHelper.doRequest(url, method, bearerToken, apiKey, body, StepCountHealthGoalHistory::class.java, loggingFacility)
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorBody = ErrorResponse(details = e.message ?: ""))
        }
    }

    override suspend fun readStepCountGoalHistorySusp(
        bearerToken: String,
        userId: String,
        from: Date,
        to: Date?,
        sorted: Boolean?,
        pageSize: Int?,
        continuationToken: String?
    ): ResponseResult<StepCountHealthGoalHistory> = readStepCountGoalHistory(bearerToken, userId, from, to, sorted, pageSize, continuationToken)

    /**
     * This matches readStepCountGoalHistory step for step. It differs only in the
     * goals/usagetime/list path and the UsageTimeHealthGoalHistory result class.
     */
    override fun readUsageTimeGoalHistory(
        bearerToken: String,
        userId: String,
        from: Date,
        to: Date?,
        sorted: Boolean?,
        pageSize: Int?,
        continuationToken: String?
    ): ResponseResult<UsageTimeHealthGoalHistory> {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val formattedFrom = dateFormat.format(from)
            val formattedTo = to?.let { dateFormat.format(it) }

            val formattedFromParameter = "?from=$formattedFrom"
            val formattedToParameter = formattedTo?.let { "&to=$it" }.orEmpty()
            val formattedSortedParameter = sorted?.let { "&sorted=$it" }.orEmpty()
            val formattedPageSizeParameter = pageSize?.let { "&pageSize=$pageSize" }.orEmpty()

            val url = baseUrl + "user/$userId/goals/usagetime/list" + formattedFromParameter + formattedToParameter + formattedSortedParameter + formattedPageSizeParameter
            val method = RequestType.POST.name

            val body = GsonBuilder().setPrettyPrinting().create().toJson(mapOf("continuationToken" to continuationToken))

            BackendRequestHelper.doRequest(url, method, bearerToken, apiKey, body, UsageTimeHealthGoalHistory::class.java, loggingFacility)
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorBody = ErrorResponse(details = e.message ?: ""))
        }
    }

    override suspend fun readUsageTimeGoalHistorySusp(
        bearerToken: String,
        userId: String,
        from: Date,
        to: Date?,
        sorted: Boolean?,
        pageSize: Int?,
        continuationToken: String?
    ): ResponseResult<UsageTimeHealthGoalHistory> = readUsageTimeGoalHistory(bearerToken, userId, from, to, sorted, pageSize, continuationToken)

    /**
     * Lists health data tracking preferences. The URL carries no query parameters, so paging
     * depends only on the continuationToken in the body.
     */
    override fun getHealthTrackingStatusHistory(
        bearerToken: String,
        userId: String,
        continuationToken: String?
    ): ResponseResult<HealthDataTracking> {
        return try {
            val url = baseUrl + "user/$userId/preferences/healthdatatracking/list"
            val method = RequestType.POST.name

            val body = GsonBuilder().setPrettyPrinting().create().toJson(mapOf("continuationToken" to continuationToken))

            BackendRequestHelper.doRequest(url, method, bearerToken, apiKey, body, HealthDataTracking::class.java, loggingFacility)
        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(errorBody = ErrorResponse(details = e.message ?: ""))
        }
    }

    override suspend fun getHealthTrackingStatusHistorySusp(
        bearerToken: String,
        userId: String,
        continuationToken: String?
    ): ResponseResult<HealthDataTracking> = getHealthTrackingStatusHistory(bearerToken, userId, continuationToken)
}
