/*
 * Caches the left and right connection states reported by the connection service and passes each
 * change on to registered observers. The service observer is registered in init. Every report is
 * posted to the main thread, where the shared SideCollection is updated, observers are notified
 * and the change is logged. New observers receive the current state immediately, duplicate
 * registrations are ignored, and connect only forwards to the service.
 */
package com.galvemex.mobileapps.userinterface.common.managers

import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class ConnectionManager(
    private val connectionService: ConnectionService,
    private val platformLogger: PlatformLogger
) {
    private val connectionChangesObservers = mutableListOf<ConnectionObserver>()
    /**
     * Both sides are null until the first report arrives. Observers receive this same instance
     * each time, not a copy.
     */
    val connectionState = SideCollection<ConnectionState>(null, null)

    private val connectionObserver = object : HiConnectionObserver() {
        override fun onConnectionStateChanged(
            leftConnectionState: ConnectionState?,
            rightConnectionState: ConnectionState?,
            connectCanExecute: Boolean
        ) {
            ThreadHelper.postOnMainThread {
                // Both sides are set before any observer runs, so observers see a consistent pair.
                connectionState.setSideItem(Side.LEFT, leftConnectionState)
                connectionState.setSideItem(Side.RIGHT, rightConnectionState)

                connectionChangesObservers.forEach { connectionObserver ->
                    connectionObserver.onConnectionStateChanged(connectionState)
                }
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "ConnectionManager::onConnectionStateChanged.LEFT=$leftConnectionState, RIGHT=$rightConnectionState"
                )
            }
        }
    }

    init {
        connectionService.registerHiConnectionObserverAsync(connectionObserver)
    }

    fun registerConnectionObserver(observer: ConnectionObserver) {
        if (!connectionChangesObservers.contains(observer)) {
            connectionChangesObservers.add(observer)
            // Replays the cached state, which may still be null on both sides.
            observer.onConnectionStateChanged(connectionState)
        }
    }

    fun unregisterConnectionObserver(observer: ConnectionObserver) {
        if (connectionChangesObservers.contains(observer)) {
            connectionChangesObservers.remove(observer)
        }
    }

    fun connect() {
        connectionService.connectAsync()
    }

    interface ConnectionObserver {
        fun onConnectionStateChanged(connectionState: SideCollection<ConnectionState>)
    }
}
