/*
 * Adapts a FirmwareUpdateProxy to the FirmwareUpdateService interface that the user interface
 * expects. Each caller observer is wrapped in a proxy-side observer, and the pair is kept in a map
 * so that unregistering passes the same wrapper back to the proxy. The asynchronous calls forward
 * to the proxy and translate its Result. Success values become service types, and failures become
 * FirmwareUpdateServiceErrorException carrying a code from FirmwareUpdateErrorMapper. Reset and
 * the current version pass straight through.
 */
package com.galvemex.mobileapps.glue.firmwareupdate

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate.FirmwareUpdateProxy
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate.FirmwareUpdateProxyErrorException
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate.FirmwareUpdateProxyProgressObserver
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateProgressObserver
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateService
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateServiceError
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateServiceErrorException
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareVersion
import java.util.Locale

/**
 * Default implementation of [FirmwareUpdateService].
 */
class FirmwareUpdateServiceImpl(
    private val firmwareUpdateProxy: FirmwareUpdateProxy
) : FirmwareUpdateService {

    /**
     * Keys are the caller's observers, found by equals and hashCode. Values are the exact wrapper
     * objects handed to the proxy.
     */
    private val observersMap: MutableMap<FirmwareUpdateProgressObserver, FirmwareUpdateProxyProgressObserver> = mutableMapOf()

    override fun registerObserver(observer: FirmwareUpdateProgressObserver) {
        // The wrapper is built before the duplicate check, so on a repeat registration it is
        // discarded unused.
        val proxyObserver = object : FirmwareUpdateProxyProgressObserver {
            override fun onProgressUpdateReceived(side: Side, progress: Float?) {
                observer.onProgressUpdateReceived(side, progress)
            }
        }
        // Registering the same observer twice keeps its first wrapper, so that wrapper can
        // later be unregistered.
        if (observersMap.containsKey(observer)) return
        observersMap[observer] = proxyObserver
        firmwareUpdateProxy.registerObserver(proxyObserver)
    }

    override fun unregisterObserver(observer: FirmwareUpdateProgressObserver) {
        // An observer that was never registered, or was already removed, is silently ignored.
        val proxyObserver = observersMap[observer] ?: return
        firmwareUpdateProxy.unregisterObserver(proxyObserver)
        observersMap.remove(observer)
    }

    override fun getCurrentVersion(): String {
        // A null current version from the proxy is returned as an empty string.
        return firmwareUpdateProxy.currentVersion.orEmpty()
    }

    override fun getNextVersionAsync(
        deviceHandles: List<String>,
        locale: Locale,
        callback: (Result<FirmwareVersion>) -> Unit
    ) {
        firmwareUpdateProxy.getNextVersionAsync(deviceHandles, locale) { result ->
            val exception = result.exceptionOrNull()
            if (exception == null) {
                val version = result.getOrThrow()
                // Only releaseNotes and versionNumber are copied into the service-level
                // FirmwareVersion.
                callback(Result.success(FirmwareVersion(version.releaseNotes, version.versionNumber)))
            } else {
                // The failure is cast to FirmwareUpdateProxyErrorException so its reason can be
                // translated. A null reason maps to NONE.
                exception as FirmwareUpdateProxyErrorException
                callback(Result.failure(FirmwareUpdateServiceErrorException(FirmwareUpdateErrorMapper.map(exception.reason))))
            }
        }
    }

    override fun updateAsync(
        deviceHandles: List<String>,
        nextVersion: String,
        callback: (Result<FirmwareUpdateServiceError>) -> Unit
    ) {
        firmwareUpdateProxy.updateAsync(deviceHandles, nextVersion) { result ->
            val exception = result.exceptionOrNull()
            if (exception == null) {
                val error = result.getOrThrow()
                // A successful update still carries an error code. A proxy result of null or NONE
                // becomes NONE, and any other code is passed on as a success value rather than as
                // a failure.
                callback(Result.success(FirmwareUpdateErrorMapper.map(error)))
            } else {
                exception as FirmwareUpdateProxyErrorException
                callback(Result.failure(FirmwareUpdateServiceErrorException(FirmwareUpdateErrorMapper.map(exception.reason))))
            }
        }
    }

    override fun reset() {
        firmwareUpdateProxy.reset()
    }
}
