/*
 * Builds HTTPS requests to the backend, sends them and hands each open connection to
 * BackendResponseHandler for decoding. Every public request function follows the same order: open
 * a connection wrapped by Firebase Performance and set its headers, log it, write the UTF-8 body
 * when there is one, then build a Gson for that call. The functions differ in their headers (JSON
 * with bearer and apikey, event-report media type, or form-urlencoded with no auth), in their Gson
 * field naming, and in which handler decodes the response. getHealthDataObject turns a
 * HealthSyncData into one HealthAPIData, grouping metric records by their log context.
 * GsonUTCDateAdapter and rfc7231Date format dates in UTC for request bodies and the Date header.
 */
package com.galvemex.backend.manager

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.galvemex.backend.common.ActivityTime
import com.galvemex.backend.common.AmbienceTime
import com.galvemex.backend.common.Device
import com.galvemex.backend.common.Distance
import com.galvemex.backend.common.EnergyExpenditure
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.HealthAPIData
import com.galvemex.backend.common.HealthMetricData
import com.galvemex.backend.common.HealthPreferences
import com.galvemex.backend.common.HealthSyncData
import com.galvemex.backend.common.HealthValue
import com.galvemex.backend.common.HeartRate
import com.galvemex.backend.common.Log
import com.galvemex.backend.common.LogContext
import com.galvemex.backend.common.LogItems
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.StepCount
import com.galvemex.backend.common.StreamingTime
import com.galvemex.backend.common.UsageTime
import java.io.DataOutputStream
import java.lang.reflect.Type
import java.net.URL
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.HttpsURLConnection

object BackendRequestHelper {

  /**
   * Connect timeout in milliseconds (60000 ms = 60 s). Only setupRequest, setupRequestDispatcher
   * and setupRequestDispatcherPayload apply it; connections built inline in the form-urlencoded
   * and identity-account functions keep the connection's default.
   */
  private const val CONNECT_TIMEOUT = 60000

  const val COMP_BACKEND_TAG_NAME = "Comp.Backend"

  private const val ALLOW_ANALYTICS = "Galvemex-Allow-Analytics"
  private const val API_KEY = "apikey"
  private const val AUTHORIZATION = "Authorization"
  private const val CONTENT_TYPE = "Content-Type"

  private const val APPLICATION_JSON = "application/json"
  private const val APPLICATION_URL = "application/x-www-form-urlencoded"
  /**
   * Applied to every connection, so HttpURLConnection never answers a request from its cache.
   */
  private const val USE_CACHES = false

  /**
   * Content-Type sent by both dispatcher setups in place of plain application/json.
   */
  private const val APPLICATION_EVENTREPORT = "application/vnd.galvemex.eventreport+json; version=1.0.4"
  private const val PAYLOAD_TYPE = "Payload-Type"
  /**
   * Shared by the Gson date settings and GsonUTCDateAdapter. The 'Z' is a quoted literal, so no
   * offset is read from the text; correct times depend on the formatter's zone being UTC.
   */
  const val dateFormatHealthSyncData = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
  private const val DATE = "Date"
  /**
   * The 'GMT' here is a literal too, so rfc7231Date must set the UTC zone for the printed time to
   * match the label.
   */
  private const val RFC7231_TIMEFORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
  /**
   * Language, country and variant together give en_US_POSIX, which keeps day and month names in
   * English whatever the device locale.
   */
  private const val RFC7231_LOCAL_LANGUAGE = "en"
  private const val RFC7231_LOCAL_COUNTRY = "US"
  private const val RFC7231_LOCAL_VARIANT = "POSIX"
  private const val COORDINATED_UNIVERSAL_TIME = "UTC"

  fun format(url: String): String {
    return if (url[url.length - 1] == '/') {
      url
    } else "$url/"
  }

  /**
   * Returns null when no log context supplies a device, which includes input with no records at
   * all. Otherwise the result holds the first device found and one Log per distinct context.
   */
  fun getHealthDataObject(healthSyncData: HealthSyncData): HealthAPIData? {
    val usageTime = healthSyncData.usageTime?.records
    val stepCount = healthSyncData.stepCount?.records
    val ambienceTime = healthSyncData.ambienceTime?.records
    val activityLevelTime = healthSyncData.activityLevelTime?.records
    val streamingTime = healthSyncData.streamingTime?.records
    val heartRate = healthSyncData.heartRate?.records
    val energy = healthSyncData.energy?.records
    val distance = healthSyncData.distance?.records

    // Null metric lists count as empty. The order of this concatenation fixes the order of records
    // within each group below.
    val allHealthData = (usageTime ?: emptyList()) +
      (stepCount ?: emptyList()) +
      (ambienceTime ?: emptyList()) +
      (activityLevelTime ?: emptyList()) +
      (streamingTime ?: emptyList()) +
      (heartRate ?: emptyList()) +
      (energy ?: emptyList()) +
      (distance ?: emptyList())

    // Records merge into one Log whenever their LogContext values are equal under equals/hashCode.
    // groupBy keeps the contexts in the order they first appear.
    val groupedRecords = allHealthData.groupBy { healthRecord ->
      healthRecord.logContext
    }

    // The device is taken from the first log context that provides one
    var deviceinfo: Device? = null
    // Each group fills at most one slot per metric type. If a group holds two values of the same
    // type, the later one, in concatenation order, overwrites the earlier.
    val allLogItems = groupedRecords.map { entry ->
      val logContext: LogContext = entry.key
      var usageLog: UsageTime? = null
      var stepCountLog: StepCount? = null
      var ambienceTimeLog: AmbienceTime? = null
      var streamingTimeLog: StreamingTime? = null
      var heartRateLog: HeartRate? = null
      var energyLog: EnergyExpenditure? = null
      var distanceLog: Distance? = null
      var activityLog: ActivityTime? = null
      entry.value.forEach { healthRecord ->
        val healthData: HealthValue = healthRecord.value
        // HealthValue subtypes not listed here fall through and are dropped from the Log.
        when (healthData) {
          is UsageTime -> usageLog = healthData
          is StepCount -> stepCountLog = healthData
          is AmbienceTime -> ambienceTimeLog = healthData
          is ActivityTime -> activityLog = healthData
          is StreamingTime -> streamingTimeLog = healthData
          is HeartRate -> heartRateLog = healthData
          is EnergyExpenditure -> energyLog = healthData
          is Distance -> distanceLog = healthData
        }
      }

      // The device is taken from the first group, in iteration order, whose context has non-null
      // deviceInfo; devices in later groups are ignored.
      if (deviceinfo == null) {
        deviceinfo = logContext.deviceInfo
      }

      // LogItems is built positionally; the fifth slot is always passed null, so no metric from
      // this function ever fills it.
      return@map Log(
        interval = logContext.interval,
        reconstructedTime = logContext.reconstructedTime,
        logItems = LogItems(
          logContext.sequenceNumber,
          usageLog,
          stepCountLog,
          ambienceTimeLog,
          streamingTimeLog,
          null,
          heartRateLog,
          energyLog,
          distanceLog,
          activityLog
        )
      )
    }

    // Stays null when there were no groups, instead of becoming an empty array.
    var logItems: Array<Log>? = null
    if (allLogItems.isNotEmpty()) {
      logItems = allLogItems.toTypedArray()
    }
    var finalHealthData : HealthAPIData? = null
    // deviceinfo can only be set inside the map above, so a non-null device means at least one
    // group existed and logItems is non-null. That is why the !! on logItems cannot throw here.
    if (deviceinfo!=null){
       finalHealthData = HealthAPIData(
        deviceinfo!!,
        logItems!!
      )
    }
    return finalHealthData
  }


  class GsonUTCDateAdapter : JsonSerializer<Date?>, JsonDeserializer<Date?> {

    private val dateFormat: DateFormat

    @Synchronized
    override fun serialize(date: Date?, type: Type?,
                           jsonSerializationContext: JsonSerializationContext?): JsonElement {
      // A null date is serialized as the current time rather than as JSON null.
      return JsonPrimitive(dateFormat.format(date ?: Date()))
    }

    @Synchronized
    override fun deserialize(jsonElement: JsonElement, type: Type?,
                             jsonDeserializationContext: JsonDeserializationContext?): Date {
      return try {
        // A null result from parse falls back to now. A ParseException is rethrown as
        // JsonParseException so Gson reports it as a decoding failure.
        dateFormat.parse(jsonElement.asString) ?: Date()
      } catch (e: ParseException) {
        throw JsonParseException(e)
      }
    }

    init {
      dateFormat = SimpleDateFormat(
        dateFormatHealthSyncData, Locale.US)
      dateFormat.timeZone = TimeZone.getTimeZone(COORDINATED_UNIVERSAL_TIME) // dates are formatted and parsed in UTC
    }
  }


  // to "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
  fun rfc7231Date(date: Date): String {
    // A new formatter is built on every call, so concurrent callers share no formatter state.
    val usLocale = Locale(RFC7231_LOCAL_LANGUAGE, RFC7231_LOCAL_COUNTRY, RFC7231_LOCAL_VARIANT)
    val dateFormat: DateFormat = SimpleDateFormat(RFC7231_TIMEFORMAT, usLocale)
    dateFormat.timeZone = TimeZone.getTimeZone(COORDINATED_UNIVERSAL_TIME)
    return dateFormat.format(date)
  }

  /**
   * Sends a JSON request with Authorization and apikey headers and decodes the response into one T
   * through handleObject. A failure while writing the body is returned as GenericError carrying
   * the exception message, or "" when there is none.
   */
  fun <T> doRequest(
    endpointUrl: String,
    requestType: String,
    bearerToken: String,
    apiKey: String,
    body: String? = null,
    returnType: Class<T>,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<T> {
    val connection = setupRequest(
      url = endpointUrl,
      requestName = requestType,
      bearerToken = bearerToken,
      apiKey = apiKey,
      postString = body
    )

    logRequest(connection, loggingFacility)

    // The body is written only when non-empty, matching the doOutput flag setupRequest derived
    // from the same string. Opening outputStream is what first connects, so connection errors also
    // land in the catch below.
    if (!body.isNullOrEmpty()) {
      try {
        // use closes the stream even if write throws. The stream is closed before the response is
        // read.
        DataOutputStream(connection.outputStream).use {
          it.write(body.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    // GsonUTCDateAdapter is registered, so dates are formatted and parsed in UTC with the same
    // pattern string.
    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setDateFormat(dateFormatHealthSyncData)
      .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
      .setPrettyPrinting()
      .create()
    // Because the Date adapter is registered after setDateFormat, it is the one Gson uses for Date
    // fields in the decoded T.
    return BackendResponseHandler.handleObject(returnType, gson, connection, loggingFacility)
  }

  /**
   * Unauthenticated form-urlencoded variant: no bearer, no apikey and no connect timeout. It is
   * the only function here that decodes with snake-case field naming.
   */
  fun <T> doRequest(
    requestUrl: String,
    requestType: String,
    body: String? = null,
    responseClassType: Class<T>,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<T> {
    val usePostBody = !body.isNullOrEmpty()

    // Firebase Performance wraps the connection to record timing. A URL that does not open an
    // HttpsURLConnection, such as plain http, fails this cast with ClassCastException before
    // anything is sent.
    val connection = (FirebasePerfUrlConnection.instrument(URL(requestUrl).openConnection()) as HttpsURLConnection).apply {
      doOutput = usePostBody
      this.requestMethod = requestType
      useCaches = USE_CACHES
      // The body is sent as form-urlencoded, so body must already be encoded by the caller.
      addRequestProperty(CONTENT_TYPE, APPLICATION_URL)
    }

    logRequest(connection, loggingFacility)

    if (!body.isNullOrEmpty()) {
      try {
        DataOutputStream(connection.outputStream).use {
          it.write(body.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    // LOWER_CASE_WITH_UNDERSCORES maps a Kotlin field such as accessToken to the JSON key
    // access_token.
    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .setPrettyPrinting()
      .create()
    return BackendResponseHandler.handleObject(responseClassType, gson, connection, loggingFacility)

  }

  /**
   * Same headers and body handling as doRequest. The response is decoded by handleObjectHealthData
   * into HealthMetricData<T>, with T restricted to HealthValue subtypes.
   */
  fun <T : HealthValue> doRequestHealthData(
    url: String,
    requestName: String,
    bearerToken: String,
    apiKey: String,
    postString: String? = null,
    resultType: Class<T>,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<HealthMetricData<T>> {
    val connection = setupRequest(
      url = url,
      requestName = requestName,
      bearerToken = bearerToken,
      apiKey = apiKey,
      postString = postString
    )

    logRequest(connection, loggingFacility)

    if (!postString.isNullOrEmpty()) {
      try {
        DataOutputStream(connection.outputStream).use {
          it.write(postString.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setPrettyPrinting()
      .create()
    return BackendResponseHandler.handleObjectHealthData(
      resultType,
      gson,
      connection,
      loggingFacility
    )
  }

  /**
   * Sends an event report. Unlike the other functions, the body is required and always written,
   * even when empty, because setupRequestDispatcher always enables output.
   */
  fun doRequestDispatcher(
    url: String,
    requestName: String,
    bearerToken: String,
    apiKey: String,
    postString: String,
    payloadType: String,
    allowAnalytics: Boolean,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<Unit> {
    val connection = setupRequestDispatcher(
      url = url,
      requestName = requestName,
      bearerToken = bearerToken,
      apiKey = apiKey,
      payloadType = payloadType,
      allowAnalytics = allowAnalytics
    )

    logRequest(connection, loggingFacility)

    // No isNullOrEmpty guard: an empty postString still opens the output stream and sends zero
    // bytes.
    try {
      DataOutputStream(connection.outputStream).use {
        it.write(postString.toByteArray(Charsets.UTF_8))
        it.flush()
        it.close()
      }
    } catch (exception: Exception) {
      exception.printStackTrace()
      val errorResponse = ErrorResponse(message = exception.message ?: "")
      return ResponseResult.GenericError(errorResponse = errorResponse)
    }

    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setPrettyPrinting()
      .create()

    // handleUnit decodes no payload type, so this returns either Unit success or an error result.
    return BackendResponseHandler.handleUnit(gson, connection, loggingFacility)
  }

  /**
   * Dispatcher variant without the Payload-Type and Date headers. It writes the body only when
   * present, like the JSON functions.
   */
  fun doRequestDispatcherUnit(
    url: String,
    requestName: String,
    bearerToken: String,
    apiKey: String,
    postString: String? = null,
    allowAnalytics: Boolean,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<Unit> {
    val connection = setupRequestDispatcherPayload(
      url = url,
      requestName = requestName,
      bearerToken = bearerToken,
      apiKey = apiKey,
      postString = postString,
      allowAnalytics = allowAnalytics
    )

    logRequest(connection, loggingFacility)

    if (!postString.isNullOrEmpty()) {
      try {
        DataOutputStream(connection.outputStream).use {
          it.write(postString.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setPrettyPrinting()
      .create()

    return BackendResponseHandler.handleUnit(gson, connection, loggingFacility)
  }

  /**
   * Same headers as doRequest, but only success or failure matters, so the response goes to
   * handleUnit.
   */
  fun doRequestUnit(
    endpointUrl: String,
    requestType: String,
    bearerToken: String,
    apiKey: String,
    body: String? = null,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<Unit> {
    val connection = setupRequest(
      url = endpointUrl,
      requestName = requestType,
      bearerToken = bearerToken,
      apiKey = apiKey,
      postString = body
    )

    logRequest(connection, loggingFacility)

    if (!body.isNullOrEmpty()) {
      try {
        DataOutputStream(connection.outputStream).use {
          it.write(body.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setPrettyPrinting()
      .create()

    return BackendResponseHandler.handleUnit(gson, connection, loggingFacility)
  }

  /**
   * Form-urlencoded, unauthenticated counterpart of doRequestUnit, with no connect timeout set.
   * Unlike doRequest with the same headers, it decodes with IDENTITY naming.
   */
  fun doRequestUnit(
    requestUrl: String,
    requestType: String,
    body: String? = null,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<Unit> {
    val usePostBody = !body.isNullOrEmpty()

    val connection = (FirebasePerfUrlConnection.instrument(URL(requestUrl).openConnection()) as HttpsURLConnection).apply {
      doOutput = usePostBody
      this.requestMethod = requestType
      useCaches = USE_CACHES
      addRequestProperty(CONTENT_TYPE, APPLICATION_URL)
    }

    logRequest(connection, loggingFacility)

    if (!body.isNullOrEmpty()) {
      try {
        DataOutputStream(connection.outputStream).use {
          it.write(body.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setPrettyPrinting()
      .create()

    return BackendResponseHandler.handleUnit(gson, connection, loggingFacility)

  }

  /**
   * JSON request with Authorization but no apikey header and no connect timeout. The response is
   * decoded into one T through handleObject.
   */
  fun <T> doRequestIdentityAccount(
    url: String,
    requestName: String,
    bearerToken: String,
    postString: String? = null,
    resultType: Class<T>,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<T> {
    val usePostBody = !postString.isNullOrEmpty()

    val connection = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection).apply {
      doOutput = usePostBody
      this.requestMethod = requestName
      useCaches = USE_CACHES
      addRequestProperty(CONTENT_TYPE, APPLICATION_JSON)
      // The token is sent exactly as passed; nothing here adds a scheme prefix.
      addRequestProperty(AUTHORIZATION, bearerToken)
    }

    logRequest(connection, loggingFacility)

    if (!postString.isNullOrEmpty()) {
      try {
        DataOutputStream(connection.outputStream).use {
          it.write(postString.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setPrettyPrinting()
      .create()
    return BackendResponseHandler.handleObject(resultType, gson, connection, loggingFacility)

  }

  /**
   * Same request path as doRequest. handleList decodes the body as a list and uses returnType
   * because T is erased at runtime.
   */
  fun <T> doRequestListResult(
    endpointUrl: String,
    requestType: String,
    bearerToken: String,
    apiKey: String,
    body: String? = null,
    returnType: Class<T>,
    loggingFacility: LoggingFacility? = null

  ): ResponseResult<List<T>> {
    val connection = setupRequest(
      url = endpointUrl,
      requestName = requestType,
      bearerToken = bearerToken,
      apiKey = apiKey,
      postString = body
    )

    logRequest(connection, loggingFacility)

    if (!body.isNullOrEmpty()) {
      try {
        DataOutputStream(connection.outputStream).use {
          it.write(body.toByteArray(Charsets.UTF_8))
          it.flush()
          it.close()
        }
      } catch (exception: Exception) {
        exception.printStackTrace()
        val errorResponse = ErrorResponse(message = exception.message ?: "")
        return ResponseResult.GenericError(errorResponse = errorResponse)
      }
    }

    val gson = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
      .setPrettyPrinting()
      .create()
    return BackendResponseHandler.handleList(returnType, gson, connection, loggingFacility)
  }

  /**
   * Shared by the JSON functions. doOutput follows whether a body will be written, so requests
   * without a body never open an output stream.
   */
  private fun setupRequest(
    url: String,
    requestName: String,
    bearerToken: String,
    apiKey: String,
    postString: String? = null
  ): HttpsURLConnection {
    val usePostBody = !postString.isNullOrEmpty()

    val connection = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection).apply {
      doOutput = usePostBody
      this.requestMethod = requestName
      useCaches = USE_CACHES
      connectTimeout = CONNECT_TIMEOUT
      addRequestProperty(CONTENT_TYPE, APPLICATION_JSON)
      // Both the token and the API key are sent verbatim, with no prefix added here.
      addRequestProperty(AUTHORIZATION, bearerToken)
      addRequestProperty(API_KEY, apiKey)
    }
    return connection
  }

  /**
   * Builds the event-report connection with output always enabled, the analytics flag as "true" or
   * "false", and a Payload-Type header.
   */
  private fun setupRequestDispatcher(
    url: String,
    requestName: String,
    bearerToken: String,
    apiKey: String,
    payloadType: String,
    allowAnalytics: Boolean
  ): HttpsURLConnection {
    val usePostBody = true
    // The Date header is computed when the connection is built, not when bytes are sent, so it
    // reflects setup time.
    val dateFormat = rfc7231Date(Date())

    val connection = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection).apply {
      doOutput = usePostBody
      this.requestMethod = requestName
      useCaches = USE_CACHES
      connectTimeout = CONNECT_TIMEOUT
      addRequestProperty(API_KEY, apiKey)
      addRequestProperty(AUTHORIZATION, bearerToken)
      addRequestProperty(CONTENT_TYPE, APPLICATION_EVENTREPORT)
      addRequestProperty(ALLOW_ANALYTICS, allowAnalytics.toString())
      addRequestProperty(PAYLOAD_TYPE, payloadType)
      addRequestProperty(DATE, dateFormat)
    }
    return connection
  }

  /**
   * Like setupRequestDispatcher, but it omits Payload-Type and Date and enables output only for a
   * non-empty body.
   */
  private fun setupRequestDispatcherPayload(
    url: String,
    requestName: String,
    bearerToken: String,
    apiKey: String,
    postString: String? = null,
    allowAnalytics: Boolean
  ): HttpsURLConnection {
    val usePostBody = !postString.isNullOrEmpty()

    val connection = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection).apply {
      doOutput = usePostBody
      this.requestMethod = requestName
      useCaches = USE_CACHES
      connectTimeout = CONNECT_TIMEOUT
      addRequestProperty(API_KEY, apiKey)
      addRequestProperty(AUTHORIZATION, bearerToken)
      addRequestProperty(CONTENT_TYPE, APPLICATION_EVENTREPORT)
      addRequestProperty(ALLOW_ANALYTICS, allowAnalytics.toString())
    }
    return connection
  }

  /**
   * Copies the flat fields under the same names; the names become the PATCH paths.
   */
  fun HealthPreferences.toMHealthPreferences() = AccountRequest.MHealthPreferences(
    healthDataTracking = healthDataTracking,
    weightMeasurementSystem = weightMeasurementSystem,
    heightMeasurementSystem = heightMeasurementSystem,
    firstDayOfWeek = firstDayOfWeek,
    units = units,
  )

  /**
   * Does nothing when no LoggingFacility is given. Only URL, method and timeout are logged;
   * headers and body are not included in the message.
   */
  private fun logRequest(
    connection: HttpsURLConnection,
    loggingFacility: LoggingFacility? = null
  ) {

    loggingFacility?.let { logger ->
      val urlString = "Request URL -> ${connection.url}"
      val requestMethod = "Request Method -> ${connection.requestMethod}"
      // This prints the constant, not connection.connectTimeout, so connections that never had it
      // applied still log 60000.
      val requestTimeout = "Request Timeout -> ${CONNECT_TIMEOUT}"

      logger.debug(
        tag = COMP_BACKEND_TAG_NAME,
        debug = "START --> $urlString \n $requestMethod \n $requestTimeout"
      )
    }
  }
}
