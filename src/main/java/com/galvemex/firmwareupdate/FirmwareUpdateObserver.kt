/*
 * Receives per-device step updates; the serial, progress and error may each be null.
 */
package com.galvemex.firmwareupdate

interface FirmwareUpdateObserver {
    fun updateProgress(serialNumber: String?, step: Step, progress: Float?, error: Error?)
}
