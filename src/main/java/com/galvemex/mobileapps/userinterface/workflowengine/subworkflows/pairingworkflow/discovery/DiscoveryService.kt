package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.discovery

import com.galvemex.mobileapps.hdpairingservices.DiscoveryObserver
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingError
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.requiredinterface.DiscoveryWorkflowServiceAsync

/**
 * DiscoveryService is a service layer class, wrapping [DiscoveryWorkflowServiceAsync].
 * Activities can start discovery, stop discovery, register observers and get all the devices which are already
 * discovered.
 */
class DiscoveryService(private val discoveryService: DiscoveryWorkflowServiceAsync) {

    // Public properties
    /** Handler that should be called when the list of discovered devices changes */
    var onDevicesChanged: (() -> Unit)? = null

    /** Handler that should be called when the list of discovered devices becomes empty. */
    var onEmptyDevicesList: (() -> Unit)? = null

    /** Handler that should be called when a button was pushed on a device while in discovery */
    var onDeviceButtonPushedCallback: ((deviceHandle: Int) -> Unit)? = null

    /** Handler that should be called when there was an error during discovery. */
    var onErrorReceived: ((error: PairingError?) -> Unit)? = null

    // All the discovered devices.
    // Property is public for getting only.
    val discoveredDevices = arrayListOf<FittingDevicesInfo>()

    // Definition of the discovery observer
    private val discoveryObserver: DiscoveryObserver =
        DiscoveryObserverImpl(this)

    // Whether an observer is registered or not.
    // Use this flag to ensure the observer is not registered twice.
    private var isObserverRegistered: Boolean = false

    /**
     * -----------------------------------------------------------------------------------------------------
     * Public functions
     * -----------------------------------------------------------------------------------------------------
     */

    /**
     * Clear all discovered devices, register the observer and start the discovery service.
     */
    fun startDiscovery() {
        // The list is cleared before registering and starting, so devices from an earlier run are
        // not kept. The observer is registered before the start is requested.
        discoveredDevices.clear()
        registerObserver()
        discoveryService.startAsync()
    }

    /**
     * Stop the discovery service and unregister the observer.
     */
    fun stopDiscovery() {
        // Events already posted to the main thread may still reach the handlers after this
        // returns.
        discoveryService.stopAsync()
        unregisterObserver()
    }

    /**
     * Get the count of complete discovered devices, i.e. those with two device infos.
     */
    fun getDiscoveredCompleteSetsCount(): Int {
        // For example, entries with 2, 1 and 2 device infos give a count of 2.
        return discoveredDevices.filter { it.deviceInfos.size == 2 }.size
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * Private functions
     * -----------------------------------------------------------------------------------------------------
     */

    private fun registerObserver() {
        // The flag makes repeated starts register the observer only once.
        if (!isObserverRegistered) {
            discoveryService.registerObserverAsync(discoveryObserver)
        }
        isObserverRegistered = true
    }

    private fun unregisterObserver() {
        if (isObserverRegistered) {
            discoveryService.unregisterObserverAsync(discoveryObserver)
        }
        isObserverRegistered = false
    }

    /**
     * -----------------------------------------------------------------------------------------------------
     * Discovery Observer
     *
     * Observe the discovery service and
     * notify updates received by it to the callbacks set on the parent service.
     * -----------------------------------------------------------------------------------------------------
     */
    private class DiscoveryObserverImpl(
        // Parent service.
        private val parent: DiscoveryService
    ) : DiscoveryObserver() {

        override fun deviceDiscovered(fittingDevicesInfo: FittingDevicesInfo?) {
            // Every observer event is posted to the main thread, so the list is only changed there
            // and the handlers always run there, whichever thread the service reports from.
            ThreadHelper.postOnMainThread {
                // Null infos are ignored without calling any handler.
                if (fittingDevicesInfo == null) {
                    return@postOnMainThread
                }
                parent.discoveredDevices.add(fittingDevicesInfo)
                parent.onDevicesChanged?.invoke()
            }
        }

        override fun fittingDevicesInfoUpdated(fittingDevicesInfo: FittingDevicesInfo?) {
            ThreadHelper.postOnMainThread {
                if (fittingDevicesInfo == null) {
                    return@postOnMainThread
                }
                val idx = parent.discoveredDevices.indexOfFirst {
                    it.handleId == fittingDevicesInfo.handleId
                }
                // Updates for a handle that is not in the list are dropped, not added.
                if (idx != -1) {
                    parent.discoveredDevices[idx] = fittingDevicesInfo
                    parent.onDevicesChanged?.invoke()
                }
            }
        }

        override fun deviceDisappeared(deviceHandleId: Int) {
            ThreadHelper.postOnMainThread {
                val idx = parent.discoveredDevices.indexOfFirst { it.handleId == deviceHandleId }
                if (idx != -1) {
                    parent.discoveredDevices.removeAt(idx)
                    // When the last device goes, only onEmptyDevicesList fires, not
                    // onDevicesChanged.
                    if (parent.discoveredDevices.isEmpty()) {
                        parent.onEmptyDevicesList?.invoke()
                    } else {
                        parent.onDevicesChanged?.invoke()
                    }
                }
            }
        }

        /**
         * Incompatible devices are never added to the list.
         */
        override fun incompatibleDeviceDiscovered(name: String?) {
            // Nothing to do.
        }

        override fun deviceButtonPressed(deviceHandleId: Int) {
            ThreadHelper.postOnMainThread {
                val idx = parent.discoveredDevices.indexOfFirst { it.handleId == deviceHandleId }
                // Button presses from devices that are not in the list are ignored.
                if (idx != -1) {
                    parent.onDeviceButtonPushedCallback?.invoke(deviceHandleId)
                }
            }
        }

        override fun onError(pairingError: PairingError?) {
            ThreadHelper.postOnMainThread {
                // The error is passed on as received, so the handler may get null.
                parent.onErrorReceived?.invoke(pairingError)
            }
        }
    }
}
