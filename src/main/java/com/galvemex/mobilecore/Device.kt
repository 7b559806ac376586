package com.galvemex.mobilecore

/**
 * A paired device. All its access paths share one connection, managed per client.
 */
interface Device : ConnectionManager, ObjectReader, ObjectWriter, ObjectNotifier, FittingChannel, FileReader, FileWriter, FirmwareUpdate {
    /** The engine's id of the pairing; it stays the same across connections. */
    val pairedDeviceHandle: String
    val bluetoothName: String
    val descriptor: DeviceDescriptor
}

class MemoryBlock(val address: Int, val data: ByteArray)
