/*
 * Gives each failure of the local firmware source its own subclass carrying a message and a code,
 * and turns it into the backend's generic error so callers can handle local and remote failures
 * alike.
 */
package com.galvemex.firmwareproviders

import com.galvemex.backend.common.BackendErrorResponse
import com.galvemex.backend.common.ErrorResponse
import com.galvemex.backend.common.ResponseResult

/**
 * Sealed, so the seven subclasses are the full set; each subclass fixes its own
 * LocalFirmwareErrorCode, leaving only the message to the caller.
 */
sealed class LocalFirmwareError(val message : String, val errorCode : LocalFirmwareErrorCode){
    class NoFirmwareFound(errorMessage: String) : LocalFirmwareError(errorMessage,LocalFirmwareErrorCode.NO_FIRMWARE_FOUND)
    class InfoFileMissing(errorMessage: String ) : LocalFirmwareError(errorMessage,LocalFirmwareErrorCode.INFO_FILE_MISSING)
    class InfoFileCorrupt(errorMessage: String) : LocalFirmwareError(errorMessage,LocalFirmwareErrorCode.INFO_FILE_CORRUPT)
    class ProductNotFound(errorMessage: String) : LocalFirmwareError(errorMessage,LocalFirmwareErrorCode.PRODUCT_NOT_FOUND)
    class VersionNotFound(errorMessage: String) : LocalFirmwareError(errorMessage,LocalFirmwareErrorCode.VERSION_NOT_FOUND)
    class ImageFileMissing(errorMessage: String) : LocalFirmwareError(errorMessage,LocalFirmwareErrorCode.IMAGE_FILE_MISSING)
    class ImageFileCorrupt(errorMessage: String) : LocalFirmwareError(errorMessage,LocalFirmwareErrorCode.IMAGE_FILE_CORRUPT)

    /**
     * Puts the message into a one-element ErrorResponse array and uses the enum's numeric code,
     * e.g. NoFirmwareFound becomes a GenericError with code 10.
     */
    fun toGeneralError(): ResponseResult.GenericError {
        return ResponseResult.GenericError(errorCode.code, ErrorResponse(arrayOf(BackendErrorResponse(message))))
    }
}
