/*
 * Sends fitting-channel packets to paired devices and forwards received ones to observers, both
 * looked up by bridge handle. Each observer is wrapped in a library packet observer and kept in a
 * map, so that the same wrapper can later be unregistered.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.devicechannelaccess

import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository.PairedDeviceRepository
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging.Logger
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.FittingChannel

/**
 * The fitting channel of the paired devices: packets out over the open connection, packets in to
 * the observers.
 */
class DeviceChannelAccessRepositoryBridge(private val pairedDeviceRepository: PairedDeviceRepository) {
    interface Observer {
        fun onPacketReceived(pairedDeviceHandle: ByteArray, data: ByteArray)
    }

    /**
     * Keyed by the library's pairing handle string together with the observer, so handles match by
     * content rather than by array identity, and one observer on two devices has two entries.
     */
    private val registrations = HashMap<Pair<String, Observer>, FittingChannel.PacketReceivedObserver>()

    /** False for a handle that is no paired device. */
    fun sendPacket(pairedDeviceHandle: ByteArray, data: ByteArray): Boolean {
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device ?: return false
        Logger.deviceChannelAccess.log(BridgeLogLevel.DEBUG, "Sending ${data.size} bytes")
        device.sendPacket(data)
        return true
    }

    fun registerObserver(pairedDeviceHandle: ByteArray, observer: Observer) {
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device ?: return
        // Hands the caller's own handle bytes back to the observer rather than the library device.
        val wrapper = object : FittingChannel.PacketReceivedObserver {
            override fun onPacketReceived(device: Device, data: ByteArray) = observer.onPacketReceived(pairedDeviceHandle, data)
        }
        // put returns any wrapper already stored for this device and observer. It is unregistered
        // first, so registering twice does not deliver each packet twice.
        synchronized(registrations) { registrations.put(Pair(device.pairedDeviceHandle, observer), wrapper) }?.let { device.unregisterObserver(it) }
        device.registerObserver(wrapper)
    }

    fun unregisterObserver(pairedDeviceHandle: ByteArray, observer: Observer) {
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device ?: return
        // Does nothing if this pair was never registered or the handle is no paired device.
        synchronized(registrations) { registrations.remove(Pair(device.pairedDeviceHandle, observer)) }?.let { device.unregisterObserver(it) }
    }
}
