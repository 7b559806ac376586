/*
 * Maps each local firmware failure to the numeric code that toGeneralError reports, 10 through 16.
 */
package com.galvemex.firmwareproviders

enum class LocalFirmwareErrorCode(val code: Int){
    NO_FIRMWARE_FOUND(10),
    INFO_FILE_MISSING(11),
    INFO_FILE_CORRUPT(12),
    IMAGE_FILE_MISSING(13),
    IMAGE_FILE_CORRUPT(14),
    PRODUCT_NOT_FOUND(15),
    VERSION_NOT_FOUND(16)

}
