/*
 * Holds one device's check request: its target firmware version plus language and country codes;
 * the empty companion allows extension functions on it.
 */
package com.galvemex.firmwareupdate

import com.galvemex.mobilecore.Device

class CheckFirmwareDetails(val device: Device, val targetFirmwareVersion: String, val languageCode: String, val countryCode: String) {
    companion object
}
