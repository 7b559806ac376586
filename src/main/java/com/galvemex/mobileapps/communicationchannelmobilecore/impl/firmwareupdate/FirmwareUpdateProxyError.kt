package com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate

/**
 * Declaration order fixes each constant's ordinal, with NONE at 0. Inserting or reordering entries
 * shifts the ordinal of every later constant, so new entries belong at the end.
 */
enum class FirmwareUpdateProxyError {
    /**
     * Represents always the first marker of the list, starting with the value 0
     * */
    NONE,

    /**
     * Device information contained errors.
     */
    INVALID_DEVICE_INFORMATION,

    /**
     * The Firmware current version is not available in the repository.
     */
    CURRENT_VERSION_NOT_IN_DB,

    /**
     * Device with the stored firmware is not compatible.
     */
    INVALID_DEVICE_VERSION,

    /**
     * Device currently stored firmware is not compatible.
     */
    INVALID_CURRENT_VERSION,

    /**
     * Firmware update repository lookup does not contain any updates for provided device information.
     */
    NO_UPDATES_FOUND,

    /**
     * Unspecified error occurred.
     */
    UNKNOWN_ERROR,

    /**
     * Firmware preparation devices list is empty
     */
    FIRMWARE_PREP_DEVICES_LIST_EMPTY,

    /**
     * Firmware preparation for the given device has failed
     */
    FIRMWARE_PREP_FAILED,

    /**
     * Firmware update has failed
     */
    FIRMWARE_UPDATE_FAILED,

    /**
     * Firmware version identifier given was invalid or is not part of an product info database.
     */
    FIRMWARE_VERSION_NOT_FOUND
}
