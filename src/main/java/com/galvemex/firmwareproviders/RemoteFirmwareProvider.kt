/*
 * Serves firmware queries from the backend and sends the auth token given at construction with
 * every request. Each call builds a new FirmwareUpdateRequest from the factory and passes its
 * ResponseResult to the callback unchanged, so backend errors reach callers as they arrive.
 */
package com.galvemex.firmwareproviders

import com.galvemex.backend.common.BackendFactory
import com.galvemex.backend.common.FirmwareUpdateAvailability
import com.galvemex.backend.common.FirmwareUpdateDataNew
import com.galvemex.backend.common.FirmwareUpdateDataOld
import com.galvemex.backend.common.FirmwareUpdateDeviceDetails
import com.galvemex.backend.common.ResponseResult
import com.galvemex.firmwareupdate.PreparationDataDevice

class RemoteFirmwareProvider(
    private val authToken: String,
    private val backendFactory: BackendFactory
) : FirmwareProvider {

    override fun checkNextFirmwareVersion(
        firmwareUpdateDeviceDetails: FirmwareUpdateDeviceDetails,
        callback: (ResponseResult<FirmwareUpdateAvailability>) -> Unit
    ) {

        val firmwareUpdateData = backendFactory.FirmwareUpdateRequest().checkLatestFirmware(authToken, firmwareUpdateDeviceDetails)
        callback(firmwareUpdateData)

    }

    override fun fetchFirmware(
        preparationDataDevice: PreparationDataDevice,
        privateLabel: String,
        mainBrand: String,
        oldProductionVersion: String,
        newProductVersion: String,
        callback: (ResponseResult<FirmwareUpdateDataNew>) -> Unit
    ) {

        // The download request takes the FirmwareUpdateDataOld form, built from the preparation
        // data plus the label, the brand and both version strings, while the reply comes back as
        // FirmwareUpdateDataNew.
        val firmwareUpdateDataOld: FirmwareUpdateDataOld =
            preparationDataDevice.firmwareUpdateDataOld(
                privateLabel,
                mainBrand,
                oldProductionVersion,
                newProductVersion
            )
        val result = backendFactory.FirmwareUpdateRequest().downloadFirmware(authToken, firmwareUpdateDataOld)
        callback(result)
    }
}
