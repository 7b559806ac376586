package com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository

import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.HDSide
import com.galvemex.mobilecore.MobileCoreController

/**
 * A paired device by its bridge handle, the bytes of the device library's pairing handle.
 *
 * @throws IllegalArgumentException for a handle that is no paired device
 */
class PairedDevice(val handle: ByteArray) {
    val device: Device = MobileCoreController.getSharedInstance().getPairedDevice(handle.decodeToString())
        ?: throw IllegalArgumentException("No paired device ${handle.decodeToString()}")

    val side: HDSide get() = device.descriptor.fittingSide
}

/**
 * The paired devices of the device library, by bridge handle.
 */
class PairedDeviceRepository {
    /** Null for a handle that is no paired device, or while the device library is not active. */
    fun get(handle: ByteArray): PairedDevice? = runCatching { PairedDevice(handle) }.getOrNull()

    fun getAll(): List<PairedDevice> = runCatching { MobileCoreController.getSharedInstance().getPairedDevices() }.getOrDefault(emptyList())
        .map { PairedDevice(it.pairedDeviceHandle.encodeToByteArray()) }
}
