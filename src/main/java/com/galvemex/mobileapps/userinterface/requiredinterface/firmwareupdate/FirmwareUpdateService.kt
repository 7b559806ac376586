package com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate

import java.util.Locale
import kotlin.Result

/**
 * A successful Result from updateAsync still carries a FirmwareUpdateServiceError, so callers must
 * compare it with NONE. Only a failed Result carries a Throwable. reset clears the cached next
 * update. Register observers before an update to receive its download progress.
 */
interface FirmwareUpdateService {

    fun getCurrentVersion(): String

    /**
     * Get the next firmware update if available.
     *
     * @param deviceHandles handles of all connected devices
     * @param callback Function which accepts a result, containing either a [FirmwareVersion] if a
     *   new version is available or a [Throwable] if an error occurred
     * @param locale the locale that should be used to fetch the release notes.
     */
    fun getNextVersionAsync(
        deviceHandles: List<String>,
        locale: Locale,
        callback: (Result<FirmwareVersion>) -> Unit)

    /**
     * Update all devices with the given versions.
     *
     * @param deviceHandles handles of all connected devices
     * @param nextVersion Version which should be used as target version
     * @param callback Function which accepts a result, containing a [FirmwareUpdateServiceError]
     *   or a [Throwable] if an error occurred
     */
    fun updateAsync(deviceHandles: List<String>, nextVersion: String, callback: (Result<FirmwareUpdateServiceError>) -> Unit)

    /**
     * Register a [FirmwareUpdateProgressObserver] to be able to receive progresses during firmware
     * downloads.
     *
     * @param observer the [FirmwareUpdateProgressObserver] to register
     */
    fun registerObserver(observer: FirmwareUpdateProgressObserver)

    /**
     * Unregister a [FirmwareUpdateProgressObserver] to not receive further progress notifications.
     */
    fun unregisterObserver(observer: FirmwareUpdateProgressObserver)

    /**
     * Clears the cache for the next firmware update.
     */
    fun reset()
}
