/*
 * Runs device discovery through the library's discovery service and reports found and vanished
 * devices to one bridge observer. startDiscovery clears the shared repository, stores the observer
 * and starts the service with this class as its callback. Each found device is stored in the
 * repository, which hands out the int handle id that the observer and pairing then use. When the
 * library reports the end, the observer is told once and dropped. setService must have supplied a
 * service before startDiscovery, or that call throws.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.discovery

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogger
import com.galvemex.mobileapps.communicationchannelmobilecore.DiscoveredDeviceBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.DiscoveryObserverBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.ConnectionFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging.Logger
import com.galvemex.mobilecore.ConnectionFailureReason
import com.galvemex.mobilecore.DeviceDiscoveryService
import com.galvemex.mobilecore.DeviceMainBrand
import com.galvemex.mobilecore.DiscoveredDevice
import com.galvemex.mobilecore.HDSide

/**
 * Discovery over the device library's DeviceDiscoveryService. Found devices go into the
 * repository that pairing reads, under the handle id the observer is given.
 */
class DiscoveryBridge(private val discoveredDeviceRepository: DiscoveredDeviceRepository) :
    com.galvemex.mobileapps.communicationchannelmobilecore.DiscoveryBridge(), DeviceDiscoveryService.Observer {

    private var service: DeviceDiscoveryService? = null
    /**
     * Volatile so that the observer set by startDiscovery and cleared by onDiscoveryStopped is
     * seen by whichever thread delivers the library's callbacks.
     */
    @Volatile
    private var observer: DiscoveryObserverBridge? = null

    /** Without a service a running discovery ends. */
    fun setService(service: DeviceDiscoveryService?) {
        // Clearing the service first stops the discovery it runs, since afterwards stopDiscovery
        // has no service to reach.
        if (service == null) this.service?.stopDiscovery()
        this.service = service
    }

    override fun getLogger(): BridgeLogger = Logger.discovery.common

    /**
     * Clears the repository before starting so that ids from the last run no longer resolve. The
     * id counter keeps running, so after a run that handed out 1 and 2, the next device gets 3.
     * Throws IllegalArgumentException when there is no service or observer.
     */
    override fun startDiscovery(observer: DiscoveryObserverBridge?) {
        val service = requireNotNull(service)
        requireNotNull(observer)
        Logger.discovery.log(BridgeLogLevel.DEBUG, "Starting discovery")
        discoveredDeviceRepository.clear()
        this.observer = observer
        service.startDiscovery(this)
    }

    /**
     * Does nothing without a service; the observer stays set until the library reports the stop
     * through onDiscoveryStopped.
     */
    override fun stopDiscovery() {
        Logger.discovery.log(BridgeLogLevel.DEBUG, "Stopping discovery")
        service?.stopDiscovery()
    }

    /**
     * A device reported again under the same pairing handle keeps its first id. Any side other
     * than Left is reported as RIGHT, and the brand is taken by position.
     */
    override fun onDeviceDiscovered(device: DiscoveredDevice) {
        val handleId = discoveredDeviceRepository.add(device)
        val descriptor = device.descriptor
        Logger.discovery.log(BridgeLogLevel.DEBUG, "Discovered ${device.bluetoothName} as $handleId")
        observer?.deviceDiscovered(DiscoveredDeviceBridge(
            handleId, device.bluetoothName, descriptor.serialNumber, descriptor.productId,
            if (descriptor.fittingSide == HDSide.Left) Side.LEFT else Side.RIGHT,
            DeviceBrandBridge(descriptor.mainBrand), descriptor.binauralGroupId, device.isSupported
        ))
    }

    /**
     * A device the repository does not hold, such as one cleared by a new start, is not reported.
     */
    override fun onDeviceDisappeared(device: DiscoveredDevice) {
        discoveredDeviceRepository.remove(device)?.let { observer?.deviceDisappeared(it) }
    }

    /**
     * A null failure, the timeout case, reaches the observer as a null reason. The observer is
     * then dropped, so later device callbacks still fill the repository but notify no one.
     */
    override fun onDiscoveryStopped(failure: ConnectionFailureReason?) {
        Logger.discovery.log(BridgeLogLevel.DEBUG, "Discovery stopped ${failure ?: ""}")
        observer?.discoveryStopped(failure?.ConnectionFailureReasonBridge())
        observer = null
    }
}

/** Both enums list the same brands in the same order. */
fun DeviceBrandBridge(brand: DeviceMainBrand) = com.galvemex.mobileapps.communicationchannelmobilecore.DeviceBrandBridge.entries[brand.ordinal]

/**
 * The devices the current discovery found, by handle id; ids are not reused.
 */
class DiscoveredDeviceRepository {
    private val devices = LinkedHashMap<Int, DiscoveredDevice>()
    private var nextHandleId = 1

    @Synchronized
    fun add(device: DiscoveredDevice): Int {
        // Matches on the pairing handle by scanning every entry, so the same device found twice
        // updates its entry instead of taking a new id.
        val known = devices.entries.firstOrNull { it.value.pairedDeviceHandle == device.pairedDeviceHandle }
        if (known != null) {
            // Keeps the most recent report of the device under its old id.
            known.setValue(device)
            return known.key
        }
        // Post-increment: the first device gets 1 and the counter moves to 2. clear never resets
        // the counter, so ids are not reused.
        return nextHandleId++.also { devices[it] = device }
    }

    @Synchronized
    fun get(handleId: Int): DiscoveredDevice? = devices[handleId]

    /**
     * Finds the entry by pairing handle as add does; returns null when the device is not held.
     */
    @Synchronized
    fun remove(device: DiscoveredDevice): Int? =
        devices.entries.firstOrNull { it.value.pairedDeviceHandle == device.pairedDeviceHandle }?.key?.also { devices.remove(it) }

    @Synchronized
    fun clear() = devices.clear()
}
