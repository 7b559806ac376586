package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate

/**
 * Possible error codes for firmware updates
 */
enum class FirmwareUpdateErrorCode(val code: Int) {
    /**
     * When submitting a firmware update, the image is missing
     */
    FW_IMAGE_MISSING(1),
    /**
     * Install of the firmware image failed
     */
    FW_INSTALL_FAILED(2),
    /**
     * Bluetooth is disabled
     */
    BLUETOOTH_DISABLED(3),
    /**
     * Backup failed
     */
    BACKUP_FAILED(4),
    /**
     * Restore of backup failed
     */
    RESTORE_FAILED(5)
}
