package com.galvemex.mobileapps.communicationchannelmobilecore

import com.galvemex.mobileapps.audiologicalcore.Side
import com.google.android.gms.tasks.CancellationToken

enum class ActivationStatus { ACTIVE, DEACTIVE }

enum class BluetoothAdapterStateBridge { ENABLED, DISABLED }

enum class BridgeLogLevel { DEBUG, ERROR }

/** A client's view of its connection. */
enum class ConnectionStateBridge { OPENING, OPEN, CLOSING, CLOSED }

enum class ConnectionModeBridge { BACKGROUND, STANDARD, HIGH_THROUGHPUT }

enum class ConnectionFailureReasonBridge {
    FAILED, CANCELLED, INVALID_STATE, INCOMPATIBLE_PROTOCOL, PAIRING_LOST, REMOTE_PAIRING_LOST, EXCLUSIVE_CONNECTION,
    BLUETOOTH_ADAPTER_TURNED_OFF, INSUFFICIENT_APP_PERMISSIONS, DEVICE_HEARING_SYSTEM_TYPE_CI_BIMODAL_HI
}

enum class CommunicationFailureReasonBridge {
    NOT_CONNECTED, COMMUNICATION_FAILED, DEVICE_BATTERY_LOW, DEVICE_LOGIC_ERROR, INVALID_DEVICE_LOCK_STATE,
    PERSISTENT_ACCESS_ID_CHECK_FAILED, VOLATILE_ACCESS_ID_CHECK_FAILED, PERSISTENT_AND_VOLATILE_ACCESS_ID_CHECK_FAILED, OPERATION_FAILED
}

/** Why the last connection closed; NOT_SPECIFIED before any. */
enum class ConnectionDisconnectReasonBridge { NOT_SPECIFIED, LOCAL_TERMINATED, REMOTE_TERMINATED, OVERRULED }

enum class DeviceBrandBridge { UNDEFINED, PHONAK, UNITRON, ADVANCED_BIONICS, HANSATON, VISTA, SENNHEISER, UNKNOWN }

data class CommunicationFailureErrorBridge(val reason: CommunicationFailureReasonBridge, val message: String)

data class ConnectionFailureErrorBridge(val reason: ConnectionFailureReasonBridge, val message: String)

/** One of the two is set. */
data class OpenErrorBridge(val communicationError: CommunicationFailureErrorBridge?, val connectionError: ConnectionFailureErrorBridge?)

/** The objects read right after opening, or why opening or reading failed. */
data class OpenResultBridge(
    val responses: ArrayList<com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.ObjectResponse>?,
    val error: OpenErrorBridge?
)

/** Reads an object, or count bytes of it from offset. */
data class ObjectRequest(val objectId: Int, val offset: Int? = null, val count: Int? = null)

/**
 * How to open a connection: a secured session with a connection object, or an encrypted link
 * without; exclusive keeps other clients out. The token cancels a pending open.
 */
class OpenOptionsBridge(
    val connectionMode: ConnectionModeBridge,
    val withConnectionObject: Boolean,
    val exclusive: Boolean,
    val autoReconnect: Boolean,
    private val cancellationToken: CancellationToken
) {
    fun cancellationToken() = cancellationToken
}

/** A device seen in pairing mode, known by handleId until discovery starts again. */
data class DiscoveredDeviceBridge(
    val handleId: Int,
    val bluetoothName: String,
    val serialNumber: String,
    val productId: String,
    val side: Side,
    val brand: DeviceBrandBridge,
    val binauralGroupId: String?,
    val isSupported: Boolean
)
