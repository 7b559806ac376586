/*
 * Converts error codes from the communication-layer firmware update proxy into the matching
 * user-interface service error codes. It does so with a stateless function on the companion
 * object, so callers use it without an instance. FirmwareUpdateServiceImpl calls it for both
 * successful update results and failure reasons.
 */
package com.galvemex.mobileapps.glue.firmwareupdate

import com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate.FirmwareUpdateProxyError
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateServiceError

class FirmwareUpdateErrorMapper {
    companion object {
        /**
         * The when has no else branch, so it must name every FirmwareUpdateProxyError constant.
         * Adding a constant to that enum without a branch here fails compilation. A null input is
         * a valid case and is handled explicitly.
         */
        fun map(error: FirmwareUpdateProxyError?) : FirmwareUpdateServiceError {
            return when(error) {
                // A missing error is read as success. For example, map(null) and
                // map(FirmwareUpdateProxyError.NONE) both return FirmwareUpdateServiceError.NONE.
                null -> FirmwareUpdateServiceError.NONE
                FirmwareUpdateProxyError.INVALID_DEVICE_INFORMATION -> FirmwareUpdateServiceError.INVALID_DEVICE_INFORMATION
                FirmwareUpdateProxyError.NONE -> FirmwareUpdateServiceError.NONE
                FirmwareUpdateProxyError.CURRENT_VERSION_NOT_IN_DB -> FirmwareUpdateServiceError.CURRENT_VERSION_NOT_IN_DB
                FirmwareUpdateProxyError.NO_UPDATES_FOUND -> FirmwareUpdateServiceError.NO_UPDATES_FOUND
                FirmwareUpdateProxyError.UNKNOWN_ERROR -> FirmwareUpdateServiceError.UNKNOWN_ERROR
                FirmwareUpdateProxyError.INVALID_DEVICE_VERSION -> FirmwareUpdateServiceError.INVALID_DEVICE_VERSION
                FirmwareUpdateProxyError.INVALID_CURRENT_VERSION -> FirmwareUpdateServiceError.INVALID_CURRENT_VERSION
                FirmwareUpdateProxyError.FIRMWARE_PREP_DEVICES_LIST_EMPTY -> FirmwareUpdateServiceError.FIRMWARE_PREP_DEVICES_LIST_EMPTY
                FirmwareUpdateProxyError.FIRMWARE_PREP_FAILED -> FirmwareUpdateServiceError.FIRMWARE_PREP_FAILED
                FirmwareUpdateProxyError.FIRMWARE_UPDATE_FAILED -> FirmwareUpdateServiceError.FIRMWARE_UPDATE_FAILED
                FirmwareUpdateProxyError.FIRMWARE_VERSION_NOT_FOUND -> FirmwareUpdateServiceError.FIRMWARE_VERSION_NOT_FOUND
            }
        }
    }
}
