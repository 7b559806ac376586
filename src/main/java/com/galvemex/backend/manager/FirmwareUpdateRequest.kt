/*
 * Sends firmware-update calls to the backend through BackendRequestHelper.doRequest. A POST
 * submits the device's current firmware data as JSON and receives new firmware data. A GET asks
 * whether a newer version is available, using query parameters built from the device details. Both
 * calls pass the caller's token with a "Bearer " prefix and the API key, and they turn any
 * Exception thrown while building or sending the request into a GenericError result. Each suspend
 * variant calls its blocking counterpart directly.
 */
package com.galvemex.backend.manager

import com.google.gson.GsonBuilder
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.FirmwareUpdateAvailability
import com.galvemex.backend.common.FirmwareUpdateDataNew
import com.galvemex.backend.common.FirmwareUpdateDataOld
import com.galvemex.backend.common.FirmwareUpdateDeviceDetails
import com.galvemex.backend.common.ResponseResult

/**
 * This is an class to access the REST API of the FirmwareUpdate RemoteProcessing.
 *
 * @param baseUrl base endpoint for the API.
 * @param apiKey The api key to use.
 * @param loggingFacility which can be used by the caller to log received messages and occurred errors.
 */
class FirmwareUpdateRequest(baseUrl: String,
    private val apiKey: String,
    val loggingFacility: LoggingFacility? = null) :
    com.galvemex.backend.common.FirmwareUpdateRequest {

    /**
     * Holds the formatted base endpoint; every request URL here is that value with a path appended
     * directly, so its form decides the final URL.
     */
    val baseUrl: String

    init {
        // Formatting runs once at construction, so both requests reuse the same prefix.
        this.baseUrl = BackendRequestHelper.format(baseUrl)
    }

    override fun downloadFirmware(authToken: String, firmwareUpdateDataOld: FirmwareUpdateDataOld): ResponseResult<FirmwareUpdateDataNew> {
        try {
            // The old firmware data is serialized with a pretty-printing Gson as the body, and the
            // reply is parsed into FirmwareUpdateDataNew.
            return BackendRequestHelper.doRequest("${baseUrl}fitting-processing/firmwareupdate",
                RequestType.POST.name,
                "Bearer $authToken",
                apiKey,
                GsonBuilder().setPrettyPrinting().create()
                    .toJson(firmwareUpdateDataOld),
                FirmwareUpdateDataNew::class.java, loggingFacility)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // An exception can have a null message, in which case the error carries an empty
            // string.
            return ResponseResult.GenericError(
                response = ErrorResponse(message = e.message ?: ""))
        }
    }

    /**
     * Runs downloadFirmware on the caller's coroutine without switching dispatcher, so the network
     * call runs on whatever thread that coroutine uses.
     */
    override suspend fun downloadFirmwareSusp(
        authToken: String,
        firmwareUpdateDataOld: FirmwareUpdateDataOld
    ): ResponseResult<FirmwareUpdateDataNew> {
        return downloadFirmware(authToken, firmwareUpdateDataOld)
    }

    override fun checkLatestFirmware(
        authToken: String,
        deviceDetails: FirmwareUpdateDeviceDetails
    ): ResponseResult<FirmwareUpdateAvailability> {
        try {
            // Each detail is inserted into the query string as-is through string templates; a null
            // field would appear as the text "null". No body is sent with this GET.
            return BackendRequestHelper.doRequest("${baseUrl}firmware-update/availability" +
                    "?HiType=${deviceDetails.hiType}" +
                    "&CurrentHiVersion=${deviceDetails.currentHiVersion}" +
                    "&TargetHiVersion=${deviceDetails.targetHiVersion}" +
                    "&LanguageCode=${deviceDetails.languageCode}" +
                    "&CountryCode=${deviceDetails.countryCode}" +
                    "&Distributor=${deviceDetails.distributor}" +
                    "&Brand=${deviceDetails.brand}" +
                    "&PrivateLabel=${deviceDetails.privateLabel}",
                RequestType.GET.name,
                "Bearer $authToken",
                apiKey,
                null,
                FirmwareUpdateAvailability::class.java, loggingFacility)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ResponseResult.GenericError(
                response = ErrorResponse(message = e.message ?: ""))
        }
    }

    /**
     * Delegates to checkLatestFirmware on the caller's coroutine in the same way.
     */
    override suspend fun checkLatestFirmwareSusp(
        authToken: String,
        deviceDetails: FirmwareUpdateDeviceDetails
    ): ResponseResult<FirmwareUpdateAvailability> {
        return checkLatestFirmware(authToken, deviceDetails)
    }

}
