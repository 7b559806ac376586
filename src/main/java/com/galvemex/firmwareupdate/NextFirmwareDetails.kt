/*
 * Describes the firmware a device can move to, with optional release notes and severity. The
 * makeFrom extension builds it from a backend availability response.
 */
package com.galvemex.firmwareupdate

import com.galvemex.backend.common.Availability
import com.galvemex.backend.common.FirmwareUpdateAvailability
import com.galvemex.backend.common.ReleaseNote
import com.galvemex.backend.common.ReleaseSeverity
import com.galvemex.mobilecore.Device

class NextFirmwareDetails(
        val device: Device,
        val state: DeviceFirmwareUpdateState,
        val firmwareVersion: String,
        val releaseNotes: List<ReleaseNote>? = null,
        val releaseSeverity: ReleaseSeverity? = null) {
    companion object
}

/**
 * Returns null unless availability is AVAILABLE and hiVersion is present. Otherwise it copies
 * hiVersion, the notes and the severity, with state AVAILABLE.
 */
fun NextFirmwareDetails.Companion.makeFrom(device: Device, data: FirmwareUpdateAvailability) : NextFirmwareDetails? {
    if (data.availability != Availability.AVAILABLE) return null
    val firmwareVersion = data.hiVersion ?: return null

    return NextFirmwareDetails(device, DeviceFirmwareUpdateState.AVAILABLE, firmwareVersion, data.releaseNotes, data.releaseSeverity)
}
