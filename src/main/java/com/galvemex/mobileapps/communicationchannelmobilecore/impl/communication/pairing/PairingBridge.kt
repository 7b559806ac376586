/*
 * Pairs a device found by discovery, and lists or removes the library's paired devices. pair looks
 * the handle id up in the repository that discovery fills, so a discovery must have seen the
 * device since it last started, and a service must have been set through setService. The outcome
 * comes back to the observer with the new device's pairing handle encoded as UTF-8 bytes.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.pairing

import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogger
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.PairingObserverBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.ConnectionFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository.PairedDevice
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.discovery.DiscoveredDeviceRepository
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging.Logger
import com.galvemex.mobilecore.PairingService

/**
 * Pairing over the device library's PairingService: a discovered device becomes one of its paired
 * devices, known to the bridges by the bytes of its pairing handle.
 */
class PairingBridge(private val discoveredDeviceRepository: DiscoveredDeviceRepository) :
    com.galvemex.mobileapps.communicationchannelmobilecore.PairingBridge() {

    private var service: PairingService? = null

    fun setService(service: PairingService?) {
        this.service = service
    }

    override fun getLogger(): BridgeLogger = Logger.pairing.common

    /**
     * An id the repository does not hold is answered at once with INVALID_STATE and never reaches
     * the service. A null service or observer throws IllegalArgumentException.
     */
    override fun pair(handleId: Int, observer: PairingObserverBridge?) {
        val service = requireNotNull(service)
        requireNotNull(observer)
        val discovered = discoveredDeviceRepository.get(handleId)
        if (discovered == null) {
            Logger.pairing.log(BridgeLogLevel.ERROR, "No discovered device $handleId")
            observer.pairingFinished(handleId, null, ConnectionFailureReasonBridge.INVALID_STATE)
            return
        }
        Logger.pairing.log(BridgeLogLevel.DEBUG, "Pairing ${discovered.bluetoothName}")
        service.pair(discovered) { device, failure ->
            Logger.pairing.log(if (device == null) BridgeLogLevel.ERROR else BridgeLogLevel.DEBUG, "Pairing ${discovered.bluetoothName}: ${failure ?: "paired"}")
            // A null failure becomes a null error; the handle bytes are what PairedDevice decodes
            // back to find the device.
            observer.pairingFinished(handleId, device?.pairedDeviceHandle?.encodeToByteArray(), failure?.ConnectionFailureReasonBridge())
        }
    }

    override fun unpair(pairedDeviceHandle: ByteArray?) {
        val service = requireNotNull(service)
        // Throws IllegalArgumentException for a null handle, or for one that is no paired device,
        // before the service is called.
        service.unpair(PairedDevice(requireNotNull(pairedDeviceHandle)).device)
    }

    /**
     * Builds a new list on each call from the service's current paired devices.
     */
    override fun getPairedDeviceHandles(): ArrayList<ByteArray> =
        ArrayList(requireNotNull(service).pairedDevices.map { it.pairedDeviceHandle.encodeToByteArray() })
}
