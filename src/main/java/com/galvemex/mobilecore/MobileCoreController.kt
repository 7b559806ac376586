package com.galvemex.mobilecore

import android.content.Context
import android.os.Handler

/**
 * The device library's root: it owns the engine and hands out the adapter, discovery and pairing
 * services, and keeps the paired devices as DeviceImpl instances, one per pairing handle. The
 * engine runs its work and callbacks on the given handler.
 */
class MobileCoreController private constructor(
    val context: Context,
    val handler: Handler,
    val infoAccessPoint: InfoAccessPoint,
    logService: LogService,
    val configuration: MobileCoreConfiguration
) {
    /**
     * debugLogging passes the library's debug messages on to the log service. Discovery stops by
     * itself after discoveryTimeoutMs.
     */
    data class MobileCoreConfiguration(val debugLogging: Boolean, val discoveryTimeoutMs: Long = 30_000L)

    val logService: LogService = if (configuration.debugLogging) logService else object : LogService by logService {
        override fun debug(tag: String, message: String) = Unit
    }
    val mcBridge = MCBridge(handler)
    val transactionalityBugService = TransactionalityBugService()
    val analyticsLoggerImpl = AnalyticsLoggerImpl(this.logService)
    val bluetoothAdapterService = BluetoothAdapterService(mcBridge)
    val deviceDiscoveryService = DeviceDiscoveryService(this)
    val pairingService = PairingService(this)
    private val pairedDevices = LinkedHashMap<String, DeviceImpl>()

    init {
        // Packets the devices send on the fitting channel go to the device's observers.
        mcBridge.setPacketListener { handle, data ->
            val device = synchronized(pairedDevices) { pairedDevices[handle] } ?: return@setPacketListener
            val observers = synchronized(device.deviceLock) {
                device.totalRecv += data.size
                device.fittingChannelObservers.toList()
            }
            observers.forEach { it.onPacketReceived(device, data) }
        }
    }

    fun addPairedDevice(device: DeviceImpl) {
        synchronized(pairedDevices) { pairedDevices[device.pairedDeviceHandle] = device }
    }

    /**
     * The device of a pairing handle. A pairing the engine knows but this controller has not seen
     * yet (after a restart of the app) gets its DeviceImpl now.
     */
    fun getPairedDevice(pairedDeviceHandle: String): Device? = synchronized(pairedDevices) {
        pairedDevices[pairedDeviceHandle] ?: mcBridge.getPairedDevices().firstOrNull { it.address == pairedDeviceHandle }?.let {
            DeviceImpl(this, it.address, it.bluetoothName, DeviceDescriptorImpl(it)).also { device -> pairedDevices[it.address] = device }
        }
    }

    fun getPairedDevices(): List<Device> = mcBridge.getPairedDevices().mapNotNull { getPairedDevice(it.address) }

    internal fun removePairedDevice(device: DeviceImpl) {
        synchronized(pairedDevices) { pairedDevices.remove(device.pairedDeviceHandle) }
        device.connectionManager.releaseAllConnections()
        mcBridge.unpairDevice(device.pairedDeviceHandle)
    }

    private fun shutdown() {
        deviceDiscoveryService.stopDiscovery()
        synchronized(pairedDevices) {
            // The links end untold (the bridge drops them silently): clients go with the library.
            pairedDevices.values.forEach { it.connectionManager.dispose() }
            pairedDevices.clear()
        }
        mcBridge.dispose()
    }

    companion object {
        private var sharedInstance: MobileCoreController? = null

        /** Replaces any controller configured before. */
        @JvmStatic
        @Synchronized
        fun configure(context: Context, handler: Handler, infoAccessPoint: InfoAccessPoint, logService: LogService, configuration: MobileCoreConfiguration) {
            sharedInstance?.shutdown()
            sharedInstance = MobileCoreController(context, handler, infoAccessPoint, logService, configuration)
        }

        @JvmStatic
        @Synchronized
        fun getSharedInstance(): MobileCoreController =
            sharedInstance ?: throw IllegalStateException("MobileCoreController is not configured")

        @JvmStatic
        @Synchronized
        fun dispose() {
            sharedInstance?.shutdown()
            sharedInstance = null
        }

        /** The info database key of a device type, the first part of its product id. */
        fun productKey(deviceType: String) = "InfoType=HiProductMobile | HiType=$deviceType"
    }
}
