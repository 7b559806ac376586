/*
 * Sealed firmware errors that build their message from data. NoFirmwareLocally lists the serial
 * numbers of the affected devices.
 */
package com.galvemex.firmwareupdate

import com.galvemex.mobilecore.Device

sealed class FirmwareUpdateError(val errorMessage: String): Error(errorMessage) {
    override fun toString(): String {
        return "FirmwareError." + this.javaClass.simpleName + ": " + errorMessage
    }

    /**
     * Serials A1 and B2 give the message "[A1, B2]", printed as "FirmwareError.NoFirmwareLocally:
     * [A1, B2]".
     */
    class NoFirmwareLocally(val devices: List<Device>): FirmwareUpdateError(devices.map { it.descriptor.serialNumber }.toString())
}
