package com.galvemex.mobileapps.communicationchannelmobilecore

import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.ConnectionRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.devicechannelaccess.DeviceChannelAccessRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectNotifierRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectReaderRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectWriterRepositoryBridge

/**
 * The way to the hearing devices: the Bluetooth adapter, discovery and pairing, and per paired
 * device its connection, object reader, writer and notifier, and fitting channel. Usable while
 * ACTIVE, between activate and deactivate.
 */
abstract class MobileCoreBridge {
    abstract val status: ActivationStatus
    abstract val bluetoothAdapterBridge: BluetoothAdapterBridge
    abstract val pairingBridge: PairingBridge
    abstract val discoveryBridge: DiscoveryBridge
    abstract val deviceObjectReaderRepositoryBridge: DeviceObjectReaderRepositoryBridge
    abstract val connectionRepositoryBridge: ConnectionRepositoryBridge
    abstract val deviceObjectWriterRepositoryBridge: DeviceObjectWriterRepositoryBridge
    abstract val deviceObjectNotifierRepositoryBridge: DeviceObjectNotifierRepositoryBridge
    abstract val deviceChannelAccessRepositoryBridge: DeviceChannelAccessRepositoryBridge
    abstract val logger: BridgeLogger

    abstract fun registerObserver(observer: ErrorObserver?)
    abstract fun unregisterObserver(observer: ErrorObserver?)
    abstract fun activate()
    abstract fun deactivate()
}
