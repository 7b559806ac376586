/*
 * Contract for firmware update calls. Each call takes an auth token and comes in a blocking and a
 * suspend form with the same inputs and the same ResponseResult type.
 */
package com.galvemex.backend.common

interface FirmwareUpdateRequest {
    fun checkLatestFirmware(
        authToken: String,
        deviceDetails: FirmwareUpdateDeviceDetails
    ): ResponseResult<FirmwareUpdateAvailability>

    /**
     * Suspend form of checkLatestFirmware. It can only be called from a coroutine or from another
     * suspend function.
     */
    suspend fun checkLatestFirmwareSusp(
        authToken: String,
        deviceDetails: FirmwareUpdateDeviceDetails
    ): ResponseResult<FirmwareUpdateAvailability>

    fun downloadFirmware(
        authToken: String,
        firmwareUpdateDataOld: FirmwareUpdateDataOld
    ): ResponseResult<FirmwareUpdateDataNew>

    suspend fun downloadFirmwareSusp(
        authToken: String,
        firmwareUpdateDataOld: FirmwareUpdateDataOld
    ): ResponseResult<FirmwareUpdateDataNew>
}
