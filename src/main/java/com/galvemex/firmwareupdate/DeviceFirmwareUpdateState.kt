/*
 * Names a device's firmware state; NextFirmwareDetails.makeFrom only ever produces AVAILABLE.
 */
package com.galvemex.firmwareupdate

enum class DeviceFirmwareUpdateState {
    INFIRMWAREUPDATESTATE,
    AVAILABLE
}
