/*
 * Sends event reports and typed payloads to a backend as POST requests made through
 * BackendRequestHelper, using a base URL normalized once at construction and the API key held by
 * the instance. Event reports are forwarded as given. A payload is routed by a marker string found
 * in its raw text to one of four handlers. Each handler parses the JSON as a single object or as a
 * list, writes the caller's correlationId into every item, serializes it again and posts it to an
 * endpoint named after the schemaId. Exceptions from parsing or sending come back as
 * ResponseResult.GenericError carrying the exception message instead of being thrown.
 */
package com.galvemex.backend.manager

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.HiDescription
import com.galvemex.backend.common.PiiTest
import com.galvemex.backend.common.ResponseResult
import com.galvemex.backend.common.SelfTest010
import com.galvemex.backend.common.SelfTest011
import java.lang.reflect.Type

/**
 * This implementation is used to send an event report and payloads to the backend.
 *
 * @param baseUrl the url of the backend.
 * @param apiKey the token to use the backend
 * @param loggingFacility an optional interface for logging facility
 */
class DispatcherRequest(baseUrl: String, val apiKey: String, val loggingFacility: LoggingFacility? = null) :
    com.galvemex.backend.common.DispatcherRequest {
    /**
     * Every endpoint below is built by plain string concatenation onto this formatted value, so
     * the relative paths add no separator of their own.
     */
    val baseUrl = BackendRequestHelper.format(baseUrl)

    /**
     * Calls the blocking logEventReport directly, so the request runs on the caller's coroutine
     * dispatcher with no thread switch.
     */
    override suspend fun logEventReportSusp(bearerToken: String, eventReportDataJson: String, payloadType: String, allowAnalytics: Boolean) = logEventReport(bearerToken,eventReportDataJson,payloadType,allowAnalytics)

    /**
     * Posts the JSON unchanged to the "data/eventreport" path, together with payloadType, which
     * only this path passes on to the helper.
     */
    override fun logEventReport(
        bearerToken: String,
        eventReportDataJson: String,
        payloadType: String,
        allowAnalytics: Boolean
    ): ResponseResult<Unit> {
        return try {
            BackendRequestHelper.doRequestDispatcher(baseUrl + "data/eventreport", RequestType.POST.name, bearerToken,apiKey, eventReportDataJson, payloadType, allowAnalytics,loggingFacility)
        } catch (e: Exception) {
            // Any exception becomes a GenericError, and a null message becomes an empty
            // description.
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    description = e.message ?: ""
                )
            )
        }
    }


    /**
     * Like logEventReportSusp, this does the blocking call on the caller's context.
     */
    override suspend fun sendPayloadSusp(bearerToken: String,correlationId: String,payload: String, allowAnalytics: Boolean) = sendPayload(bearerToken,correlationId,payload,allowAnalytics)

    override fun sendPayload(bearerToken: String,correlationId: String,payload: String, allowAnalytics: Boolean): ResponseResult<Unit> {

        // A single object is posted under "data/payload/" and a list under "data/payloads/", and
        // the handler appends the schemaId to either one.
        val endpointSingle = baseUrl + "data/payload/"
        val endpointList = baseUrl + "data/payloads/"

        // The first matching substring wins, and matching runs on the raw text, so a marker
        // anywhere (even inside a field value) picks the handler. For example, a payload holding
        // both "Dispatcher/SelfTest/0.1.0" and "PiiTest/0.1.0" goes to sendDispatcherSelfTest010.
        return when {
            payload.contains("MobileSdk/HiDescription/0.1.0") -> sendMobileSDKHiDescription(bearerToken, payload,correlationId,allowAnalytics,endpointSingle,endpointList)
            payload.contains("Dispatcher/SelfTest/0.1.0") -> sendDispatcherSelfTest010(bearerToken, payload,correlationId,allowAnalytics,endpointSingle,endpointList)
            payload.contains("Dispatcher/SelfTest/0.1.1") -> sendDispatcherSelfTest011(bearerToken, payload,correlationId,allowAnalytics,endpointSingle,endpointList)
            // A payload with no known marker gets an "Invalid endpoint" error and no request is
            // made.
            payload.contains("PiiTest/0.1.0") -> sendPiiTest010(bearerToken, payload,correlationId,allowAnalytics,endpointSingle,endpointList)
            else -> ResponseResult.GenericError(errorResponse = ErrorResponse(description = "Invalid endpoint"))
        }
    }


    /**
     * Tries a single HiDescription first and falls back to a list when Gson reports a syntax
     * error, then posts the result. The three handlers below repeat this pattern with a different
     * model class.
     */
    private fun sendMobileSDKHiDescription(bearerToken: String,payload: String,correlationId: String,allowAnalytics: Boolean, endpointSingle: String,endpointList: String): ResponseResult<Unit>{
        return try {

            // This instance is used only for reading, so UPPER_CAMEL_CASE maps JSON keys such as
            // "SchemaId" onto fields such as schemaId. The output builders lack this policy, so
            // the posted JSON uses Gson's default field names.
            val gson = GsonBuilder().apply {
                this.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                this.setPrettyPrinting()
            }.create()

            var jsonValue: String
            var dest: String

            try {
                // A top-level JSON array makes this throw JsonSyntaxException, which sends control
                // to the list branch. If fromJson yields null, as Gson does for empty input, dest
                // is endpointSingle alone and the body is the JSON literal null.
                val hiDescription = gson.fromJson(payload,HiDescription::class.java)?.copy(correlationId = correlationId)
                dest = endpointSingle + (hiDescription?.schemaId ?: "")
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(hiDescription)
            } catch (e: JsonSyntaxException) {
                // The payload is not a single object, so it is parsed as a list
                val type: Type = TypeToken.getParameterized(List::class.java, HiDescription::class.java).type
                // The cast is unchecked. Gson builds the list from the parameterized type, and
                // each element is copied so that the correlationId from the payload is replaced by
                // the argument.
                val hiDescription: List<HiDescription> = (gson.fromJson(payload,type) as List<HiDescription>).map {
                    it.copy(correlationId = correlationId)
                }
                // Only the first element's schemaId picks the endpoint. For
                // [{"SchemaId":"A"},{"SchemaId":"B"}], dest is endpointList + "A". For "[]",
                // first() throws NoSuchElementException, which the outer catch turns into a
                // GenericError.
                dest = endpointList + hiDescription.first().schemaId
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(hiDescription)
            } catch (e: Exception) {
                // Other parse failures return early, before any request is sent.
                e.printStackTrace()
                return ResponseResult.GenericError(
                    errorResponse = ErrorResponse(
                        description = e.message ?: ""
                    )
                )
            }

            // Reached only after dest and jsonValue have been set by one of the two branches; the
            // helper's result is returned as is.
            BackendRequestHelper.doRequestDispatcherUnit(dest, RequestType.POST.name, bearerToken,apiKey, jsonValue,allowAnalytics,loggingFacility)

        } catch (e: Exception) {
            // Also catches exceptions raised inside the list branch, because an exception thrown
            // in a catch block is not handled by its sibling catch clauses.
            e.printStackTrace()
             ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    description = e.message ?: ""
                )
            )
        }
    }

    /**
     * Same single-or-list parsing and routing as sendMobileSDKHiDescription, using SelfTest010 as
     * the model.
     */
    private fun sendDispatcherSelfTest010(
        bearerToken: String,
        payload: String,
        correlationId: String,
        allowAnalytics: Boolean,
        endpointSingle: String,
        endpointList: String
    ): ResponseResult<Unit> {
        return try {

            val gson = GsonBuilder().apply {
                this.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                this.setPrettyPrinting()
            }.create()

            var jsonValue: String
            var dest: String

            try {
                val selfTest = gson.fromJson(payload,SelfTest010::class.java)?.copy(correlationId = correlationId)
                dest = endpointSingle + (selfTest?.schemaId ?: "")
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(selfTest)
            } catch (e: JsonSyntaxException) {
                val type: Type = TypeToken.getParameterized(List::class.java, SelfTest010::class.java).type
                val selfTest: List<SelfTest010> = (gson.fromJson(payload,type) as List<SelfTest010>).map {
                    it.copy(correlationId = correlationId)
                }
                // As in the HiDescription handler, an empty list fails here and the first
                // element's schemaId chooses the list endpoint.
                dest = endpointList + selfTest.first().schemaId
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(selfTest)
            } catch (e: Exception) {
                e.printStackTrace()
                return ResponseResult.GenericError(
                    errorResponse = ErrorResponse(
                        description = e.message ?: ""
                    )
                )
            }

            BackendRequestHelper.doRequestDispatcherUnit(dest, RequestType.POST.name, bearerToken,apiKey, jsonValue,allowAnalytics,loggingFacility)

        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    description = e.message ?: ""
                )
            )
        }
    }

    /**
     * Same flow as the other handlers, for payloads that carry the "Dispatcher/SelfTest/0.1.1"
     * marker, parsed as SelfTest011.
     */
    private fun sendDispatcherSelfTest011(
        bearerToken: String,
        payload: String,
        correlationId: String,
        allowAnalytics: Boolean,
        endpointSingle: String,
        endpointList: String
    ): ResponseResult<Unit> {
        return try {

            val gson = GsonBuilder().apply {
                this.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                this.setPrettyPrinting()
            }.create()

            var jsonValue: String
            var dest: String

            try {
                val selfTest = gson.fromJson(payload,SelfTest011::class.java)?.copy(correlationId = correlationId)
                dest = endpointSingle + (selfTest?.schemaId ?: "")
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(selfTest)
            } catch (e: JsonSyntaxException) {
                val type: Type = TypeToken.getParameterized(List::class.java, SelfTest011::class.java).type
                val selfTest: List<SelfTest011> = (gson.fromJson(payload,type) as List<SelfTest011>).map {
                    it.copy(correlationId = correlationId)
                }
                // The endpoint comes from the first element's schemaId, and an empty array fails
                // here and is reported by the outer catch.
                dest = endpointList + selfTest.first().schemaId
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(selfTest)
            } catch (e: Exception) {
                e.printStackTrace()
                return ResponseResult.GenericError(
                    errorResponse = ErrorResponse(
                        description = e.message ?: ""
                    )
                )
            }

            BackendRequestHelper.doRequestDispatcherUnit(dest, RequestType.POST.name, bearerToken,apiKey, jsonValue,allowAnalytics,loggingFacility)

        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    description = e.message ?: ""
                )
            )
        }
    }

    /**
     * Same flow for payloads marked "PiiTest/0.1.0", parsed as PiiTest.
     */
    private fun sendPiiTest010(
        bearerToken: String,
        payload: String,
        correlationId: String,
        allowAnalytics: Boolean,
        endpointSingle: String,
        endpointList: String
    ): ResponseResult<Unit> {
        return try {

            val gson = GsonBuilder().apply {
                this.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                this.setPrettyPrinting()
            }.create()

            var jsonValue: String
            var dest: String

            try {
                val piiTest = gson.fromJson(payload,PiiTest::class.java)?.copy(correlationId = correlationId)
                // The correlationId argument overrides any value present in the parsed object
                // before the object is serialized again.
                dest = endpointSingle + (piiTest?.schemaId ?: "")
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(piiTest)
            } catch (e: JsonSyntaxException) {
                val type: Type = TypeToken.getParameterized(List::class.java, PiiTest::class.java).type
                val piiTest: List<PiiTest> = (gson.fromJson(payload,type) as List<PiiTest>).map {
                    it.copy(correlationId = correlationId)
                }
                dest = endpointList + piiTest.first().schemaId
                jsonValue = GsonBuilder().setPrettyPrinting().create().toJson(piiTest)
            } catch (e: Exception) {
                e.printStackTrace()
                return ResponseResult.GenericError(
                    errorResponse = ErrorResponse(
                        description = e.message ?: ""
                    )
                )
            }

            // Sends the request without payloadType, unlike logEventReport.
            BackendRequestHelper.doRequestDispatcherUnit(dest, RequestType.POST.name, bearerToken,apiKey, jsonValue,allowAnalytics,loggingFacility)

        } catch (e: Exception) {
            e.printStackTrace()
            ResponseResult.GenericError(
                errorResponse = ErrorResponse(
                    description = e.message ?: ""
                )
            )
        }
    }
}
