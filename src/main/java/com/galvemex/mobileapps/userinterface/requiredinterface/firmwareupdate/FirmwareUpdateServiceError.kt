package com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate

/**
 * NONE is the only success value. Every other constant means the update or its preparation did not
 * go through.
 */
enum class FirmwareUpdateServiceError {
    /** No errors. */
    NONE,
    /** Device information are not valid. */
    INVALID_DEVICE_INFORMATION,
    /** Current version is not in the database. */
    CURRENT_VERSION_NOT_IN_DB,
    /** Device has an invalid firmware version. */
    INVALID_DEVICE_VERSION,
    /** Invalid firmware version. */
    INVALID_CURRENT_VERSION,
    /** No updates found. */
    NO_UPDATES_FOUND,
    /** An unknown error occurred. */
    UNKNOWN_ERROR,
    /** List of devices is empty. */
    FIRMWARE_PREP_DEVICES_LIST_EMPTY,
    /** Error occurred. */
    FIRMWARE_PREP_FAILED,
    /** Update failed. */
    FIRMWARE_UPDATE_FAILED,
    /** Firmware version was not found. */
    FIRMWARE_VERSION_NOT_FOUND
}
