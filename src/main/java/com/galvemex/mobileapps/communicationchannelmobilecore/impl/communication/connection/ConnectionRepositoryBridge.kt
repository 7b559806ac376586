package com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection

import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository.PairedDeviceRepository
import com.galvemex.mobilecore.CommunicationFailureReason
import com.galvemex.mobilecore.ConnectionFailureReason
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.DisconnectReason
import java.util.WeakHashMap

/**
 * One OpenConnectionBridge per paired device, made when first asked for.
 */
class ConnectionRepositoryBridge(private val pairedDeviceRepository: PairedDeviceRepository) {
    private val connections = WeakHashMap<Device, OpenConnectionBridge>()

    /** Null for a handle that is no paired device. */
    fun getConnection(pairedDeviceHandle: ByteArray): OpenConnectionBridge? {
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device ?: return null
        return synchronized(connections) { connections.getOrPut(device) { OpenConnectionBridge(device) } }
    }
}

/** What OpenConnectionBridge keeps under its lock. */
internal class CriticalState(
    var clientHandle: Int? = null,
    var disconnectReason: DisconnectReason? = null,
    var connectionFailureReason: Result<Unit> = Result.success(Unit)
)

class ConnectionFailedException(val reason: ConnectionFailureReason) : Exception(reason.name)

class CommunicationFailedException(val reason: CommunicationFailureReason) : Exception(reason.name)

/** Told of each change of a connection's state. */
interface OpenConnectionObserver {
    fun onConnectingStateChanged(state: ConnectionStateBridge, device: Device, isRuntimeException: Boolean)
}
