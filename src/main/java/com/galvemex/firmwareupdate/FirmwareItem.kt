/*
 * Links a device serial's old and new firmware versions to the firmware data. Identity is only
 * newVersion plus serialNumber, so sets treat two items with the same pair as equal even when
 * oldVersion or newFirmwareData differ.
 */
package com.galvemex.firmwareupdate

import com.galvemex.backend.common.FirmwareUpdateDataNew

import java.util.Objects

data class FirmwareItem(
        val oldVersion: String,
        val newVersion: String,
        val serialNumber: String,
        val newFirmwareData: FirmwareUpdateDataNew) {

    /**
     * Hashes the concatenated string, which stays consistent with equals because equal items share
     * both fields.
     */
    override fun hashCode(): Int {
        return Objects.hash(newVersion + serialNumber)
    }

    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else if (other is FirmwareItem) {
            this.newVersion == other.newVersion && this.serialNumber == other.serialNumber
        } else {
            false
        }
    }
}
