/*
 * Declares the contract for a firmware source: one call asks whether a newer version exists and
 * the other fetches the update data, both answering through a callback.
 */
package com.galvemex.firmwareproviders

import com.galvemex.backend.common.FirmwareUpdateAvailability
import com.galvemex.backend.common.FirmwareUpdateDataNew
import com.galvemex.backend.common.FirmwareUpdateDeviceDetails
import com.galvemex.backend.common.ResponseResult
import com.galvemex.firmwareupdate.PreparationDataDevice

interface FirmwareProvider{
    fun checkNextFirmwareVersion(firmwareUpdateDeviceDetails: FirmwareUpdateDeviceDetails, callback : (ResponseResult<FirmwareUpdateAvailability>) ->Unit)
    /**
     * The local implementation reads both version strings as product;version, while the remote one
     * passes them on to the backend.
     */
    fun fetchFirmware(preparationDataDevice: PreparationDataDevice, privateLabel : String, mainBrand : String, oldProductionVersion : String, newProductVersion : String, callback : (ResponseResult<FirmwareUpdateDataNew>) ->Unit)

}
