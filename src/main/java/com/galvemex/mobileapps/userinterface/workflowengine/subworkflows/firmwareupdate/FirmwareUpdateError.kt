package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate

/**
 * Firmware update error, consisting of an error code and a message.
 */
data class FirmwareUpdateError(
    val errorCode: FirmwareUpdateErrorCode,
    val message: String
)
