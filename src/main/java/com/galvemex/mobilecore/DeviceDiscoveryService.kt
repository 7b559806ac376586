/*
 * Runs one Bluetooth scan at a time for a single observer and keeps the devices it has seen, keyed
 * by address. startDiscovery ends any running scan, registers the observer, starts the bridge's
 * scan and posts a timeout on the controller's handler. Scan callbacks update the map under the
 * object's lock and then call the observer outside it. A non-null observer is the only marker of a
 * running discovery. stop clears that state, cancels the timeout, stops the scan and tells the
 * observer once.
 */
package com.galvemex.mobilecore

/**
 * Finds devices in pairing mode. A device counts as supported when the info database knows its
 * product.
 */
class DeviceDiscoveryService internal constructor(private val controller: MobileCoreController) {
    interface Observer {
        fun onDeviceDiscovered(device: DiscoveredDevice)
        fun onDeviceDisappeared(device: DiscoveredDevice)
        /** Discovery ended: timed out (null) or could not run. */
        fun onDiscoveryStopped(failure: ConnectionFailureReason?)
    }

    private var observer: Observer? = null
    private val discovered = LinkedHashMap<String, DiscoveredDevice>()
    /**
     * A single Runnable instance, so that removeCallbacks in stop cancels exactly the post made by
     * startDiscovery.
     */
    private val timeout = Runnable { stop(null) }

    val isDiscovering: Boolean @Synchronized get() = observer != null

    /**
     * A copy in first-seen order: a device found again replaces its entry but keeps its place in
     * the LinkedHashMap.
     */
    val discoveredDevices: List<DiscoveredDevice> @Synchronized get() = discovered.values.toList()

    @Synchronized
    fun startDiscovery(observer: Observer) {
        // The lock is reentrant, so this runs inside startDiscovery; a previous observer gets
        // onDiscoveryStopped(null) before the new one takes over.
        stopDiscovery()
        if (!controller.mcBridge.isBluetoothEnabled) {
            // The observer is never stored here, so isDiscovering stays false and no timeout is
            // posted.
            observer.onDiscoveryStopped(ConnectionFailureReason.BluetoothAdapterTurnedOff)
            return
        }
        this.observer = observer
        controller.logService.info(TAG, "startDiscovery")
        controller.mcBridge.startScan(object : MCScanListener {
            override fun onDeviceFound(device: MCDiscoveredDevice) {
                val found = DiscoveredDevice(device.address, device.bluetoothName, DeviceDescriptorImpl(device), isSupported(device))
                // The observer is read under the lock but called after it is released; once
                // discovery has stopped it is null and nothing is reported.
                val current = synchronized(this@DeviceDiscoveryService) {
                    discovered[device.address] = found
                    this@DeviceDiscoveryService.observer
                }
                current?.onDeviceDiscovered(found)
            }

            override fun onDeviceLost(address: String) {
                // An address that is not in the map gives null, and then no onDeviceDisappeared is
                // sent.
                val (lost, current) = synchronized(this@DeviceDiscoveryService) { Pair(discovered.remove(address), this@DeviceDiscoveryService.observer) }
                if (lost != null) current?.onDeviceDisappeared(lost)
            }
        })
        controller.handler.postDelayed(timeout, controller.configuration.discoveryTimeoutMs)
    }

    fun stopDiscovery() {
        // The return leaves stopDiscovery itself when nothing runs, so the observer gets no
        // callback.
        synchronized(this) { observer ?: return }
        stop(null)
    }

    private fun stop(failure: ConnectionFailureReason?) {
        // The observer is taken and cleared in one locked step; a second concurrent stop finds
        // null and returns, so onDiscoveryStopped fires once per run.
        val stopped = synchronized(this) {
            observer.also {
                observer = null
                discovered.clear()
            }
        } ?: return
        controller.handler.removeCallbacks(timeout)
        controller.mcBridge.stopScan()
        controller.logService.info(TAG, "discovery stopped")
        stopped.onDiscoveryStopped(failure)
    }

    private fun isSupported(device: MCDiscoveredDevice): Boolean {
        // For a product id "T1;2.0.1" the type is "T1"; an id without ";" is used whole.
        val deviceType = device.productId.substringBefore(";")
        return controller.infoAccessPoint.getProductVersions(MobileCoreController.productKey(deviceType)).isNotEmpty()
    }

    companion object {
        private const val TAG = "Discovery"
    }
}

/**
 * A device seen advertising; its handle becomes the pairing handle once paired.
 */
data class DiscoveredDevice(val pairedDeviceHandle: String, val bluetoothName: String, val descriptor: DeviceDescriptor, val isSupported: Boolean)
