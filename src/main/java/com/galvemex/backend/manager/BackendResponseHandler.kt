/*
 * Converts the response of an HttpsURLConnection into a ResponseResult. Each public method reads
 * responseCode first, which sends the request if it has not been sent yet. A 2xx code reads the
 * input stream and deserializes it with Gson as a list, an object, HealthMetricData or nothing.
 * Any other code goes to handleError, which reads the error stream. Logging happens only when a
 * LoggingFacility is passed; success and error outcomes use separate log helpers.
 */
package com.galvemex.backend.manager

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.galvemex.backend.common.BackendErrorResponse
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.HealthMetricData
import com.galvemex.backend.common.HealthValue
import com.galvemex.backend.common.PasswordComplexityData
import com.galvemex.backend.common.ResponseResult

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

import javax.net.ssl.HttpsURLConnection

object BackendResponseHandler {

    fun <T> handleList(
        myType: Class<T>,
        gsonBuilder: Gson,
        connection: HttpsURLConnection,
        loggingFacility: LoggingFacility? = null
    ): ResponseResult<List<T>> {
        // The range covers every 2xx code, so 204 and 201 are handled the same way as 200.
        return when (connection.responseCode) {
            in 200..299 -> {
                connection.inputStream.reader().use {
                    // Builds the runtime type List<myType> because a plain Class cannot carry the
                    // element type. Without it, Gson would yield generic maps instead of T.
                    val type = TypeToken.getParameterized(List::class.java, myType).type
                    val result: List<T> = gsonBuilder.fromJson<List<T>>(it, type)
                    logResponseSuccess(connection, loggingFacility)
                    // Returning from inside use still closes the reader before the method exits.
                    return ResponseResult.Success(result)
                }
            }
            else -> handleError(gsonBuilder, connection, null, loggingFacility)
        }
    }

    fun <T> handleObject(
        type: Class<T>,
        gsonBuilder: Gson,
        connection: HttpsURLConnection,
        loggingFacility: LoggingFacility? = null
    ): ResponseResult<T> {
        return when (connection.responseCode) {
            in 200..299 -> {
                connection.inputStream.reader().use {
                    val result = gsonBuilder.fromJson(it, type)
                    logResponseSuccess(connection, loggingFacility)
                    return ResponseResult.Success(result)
                }
            }
            else -> handleError(gsonBuilder, connection, type, loggingFacility)
        }
    }

    fun <T : HealthValue> handleObjectHealthData(
        myType: Class<T>,
        gsonBuilder: Gson,
        connection: HttpsURLConnection,
        loggingFacility: LoggingFacility? = null
    ): ResponseResult<HealthMetricData<T>> {
        return when (connection.responseCode) {
            in 200..299 -> {
                connection.inputStream.reader().use {
                    // Builds HealthMetricData<myType> at runtime so that the nested health values
                    // are deserialized as the concrete HealthValue subtype.
                    val type = TypeToken.getParameterized(HealthMetricData::class.java, myType).type
                    val result: HealthMetricData<T> = gsonBuilder.fromJson<HealthMetricData<T>>(it, type)
                    logResponseSuccess(connection, loggingFacility)
                    return ResponseResult.Success(result)
                }
            }
            else -> handleError(gsonBuilder, connection, null, loggingFacility)
        }
    }

    fun handleUnit(
        gsonBuilder: Gson,
        connection: HttpsURLConnection,
        loggingFacility: LoggingFacility? = null
    ): ResponseResult<Unit> {
        return when (connection.responseCode) {
            in 200..299 -> {
                // The body is opened but never read; only the status code decides the Unit
                // success.
                connection.inputStream.reader().use {
                    logResponseSuccess(connection, loggingFacility)
                    return ResponseResult.Success(Unit)
                }
            }
            else -> {
                // The explicit type argument is needed because the null class argument gives
                // Kotlin nothing to infer T from.
                handleError<Unit>(gsonBuilder, connection, null, loggingFacility)
            }
        }
    }

    /**
     * Branch order matters: the first matching condition wins, a non-empty 409 body of a typed
     * request is read as that type and counts as success, and any other non-empty body is read as
     * a BackendErrorResponse array.
     */
    private fun <T> handleError(
        gsonBuilder: Gson,
        connection: HttpsURLConnection,
        type: Class<T>?,
        loggingFacility: LoggingFacility? = null
    ): ResponseResult<T> {
        // If there is no error stream, an empty stream stands in. responseString then becomes ""
        // and control reaches the final else branch instead of failing on null.
        return (connection.errorStream ?: ByteArrayInputStream(ByteArray(0))).reader().use { reader ->
            val responseString = convertStreamToString(reader)
            try {
                when {
                    (responseString.isNotEmpty() && type == PasswordComplexityData::class.java) -> {
                        //Try to parse specific type
                        val typedResponseError = gsonBuilder.fromJson(responseString, type) as PasswordComplexityData
                        logResponseError(connection, loggingFacility)
                        ResponseResult.GenericError(
                            connection.responseCode, ErrorResponse(
                                errorMessage = "Message: ${connection.responseMessage},  Response error code: ${connection.responseCode}",
                                passwordValidationData = typedResponseError
                            )
                        )
                    }

                    (responseString.isNotEmpty() && connection.responseCode == 409 && type != null) -> {
                        // The 409 body is read as the expected type and returned as a Success, so
                        // callers see no error for this code.
                        val result = gsonBuilder.fromJson(responseString, type)
                        // The error logger is still used here, so the log marks this success as an
                        // error.
                        logResponseError(connection, loggingFacility)
                        ResponseResult.Success(result)
                    }
                    (responseString.isNotEmpty()) -> {
                        //Parse the generic backend error list
                        val typedResponseError = gsonBuilder.fromJson(responseString, Array<BackendErrorResponse>::class.java)

                        // Each entry becomes "name description", and the entries are joined with
                        // spaces. For example, two entries (E1, bad) and (E2, missing) give "E1
                        // bad E2 missing".
                        val errorMessage = typedResponseError.map {
                            "${it.name} ${it.description}"
                        }.joinToString(" ")
                        logResponseError(connection, loggingFacility)
                        ResponseResult.GenericError(
                            connection.responseCode, ErrorResponse(
                                errors = typedResponseError, errorMessage = "Message: ${errorMessage},  Response error code: ${connection.responseCode}"
                            )
                        )
                    }
                    else -> {
                        logResponseError(connection, loggingFacility)
                        ResponseResult.GenericError(
                            connection.responseCode, ErrorResponse(
                                errorMessage = "Message: Internal error ${connection.responseMessage},  Response error code: ${connection.responseCode}"
                            )
                        )
                    }
                }
            } catch (e: JsonParseException) {
                logResponseError(connection, loggingFacility)
                ResponseResult.GenericError(
                    connection.responseCode, ErrorResponse(
                        errorMessage = "Message: Internal error ${responseString},  Response error code: ${connection.responseCode}"
                    )
                )
            }
        }
    }

    /**
     * Reads the stream line by line. readLine drops line terminators, so a multi-line body is
     * joined with no separators; for example, "a\nb" becomes "ab".
     */
    private fun convertStreamToString(inputStream: InputStreamReader): String {
        val buildingString = StringBuilder()
        val bufferedReader = BufferedReader(inputStream)
        var line: String? = bufferedReader.readLine()
        while (line != null) {
            buildingString.append(line)
            line = bufferedReader.readLine()
        }
        // Closing the BufferedReader also closes the wrapped reader, which is closed again by the
        // caller's use block.
        bufferedReader.close()

        return buildingString.toString()
    }

    /**
     * Logs under the tag "Comp.Backend" with the URL, method and status code on separate lines.
     */
    private fun logResponseSuccess(connection: HttpsURLConnection, loggingFacility: LoggingFacility?) {
        loggingFacility?.debug(
            "Comp.Backend", "<-- END SUCCESS ${"Response URL -> ${connection.url}"} \n ${"Response Method -> ${connection.requestMethod}"} \n ${
                "Response Code -> ${connection.responseCode}"
            }"
        )
    }

    /**
     * Has the same format as logResponseSuccess, and only the END ERROR marker differs.
     */
    private fun logResponseError(connection: HttpsURLConnection, loggingFacility: LoggingFacility?) {
        loggingFacility?.debug(
            "Comp.Backend", "<-- END ERROR ${"Response URL -> ${connection.url}"} \n ${"Response Method -> ${connection.requestMethod}"} \n ${
                "Response Code -> ${connection.responseCode}"
            }"
        )
    }

}
