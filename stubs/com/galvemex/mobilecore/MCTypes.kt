/*
 * Stand-in: the value types and callback interfaces of the native Mobile Core engine, which is not
 * available here. MCBridge (the stand-in engine) takes and returns these.
 */
package com.galvemex.mobilecore

enum class MCConnectionMode { STANDARD, HIGH_THROUGHPUT, BACKGROUND }

enum class MCConfidentialityLevel { NOT_CONFIDENTIAL, DEVICE_IDENTIFIABLE_INFORMATION, PERSONALLY_IDENTIFIABLE_INFORMATION, HEALTH_DATA, CRYPTO_SECRET_OR_IP }

enum class MCIntegrityLevel { NOTHING_CRITICAL, NON_PERSISTENT_DENIAL_OF_SERVICE, PERSISTENT_DENIAL_OF_SERVICE, CORRUPTION_OF_CAM_PARAMETERS, BREACH_OF_MEDICAL_SAFETY, SUBVERSION_OF_SECURITY_MECHANISMS }

enum class MCConnectionFailedReason {
    FAILED, CANCELLED, INVALID_STATE, INCOMPATIBLE_PROTOCOL, PAIRING_LOST, REMOTE_PAIRING_LOST,
    BLUETOOTH_ADAPTER_TURNED_OFF, INSUFFICIENT_APP_PERMISSIONS, DEVICE_HEARING_SYSTEM_TYPE_CI_BIMODAL_HI
}

enum class MCDisconnectReason { REMOTE_TERMINATED, LOCAL_TERMINATED, OVERRULED }

enum class MCCommunicationFailure {
    NOT_CONNECTED, COMMUNICATION_FAILED, DEVICE_BATTERY_LOW, DEVICE_LOGIC_ERROR, INVALID_DEVICELOCK_STATE,
    PERSISTENT_ACCESS_ID_CHECK_FAILED, VOLATILE_ACCESS_ID_CHECK_FAILED, PERSISTENT_AND_VOLATILE_ACCESS_ID_CHECK_FAILED, OPERATION_FAILED
}

enum class MCPriority { BACKGROUND, HIGH_PRIORITY }

data class MCConnectionObject(
    val clientId: Int,
    val serverLockTimeOut: Int,
    val atomicAccessTimeOut: Int,
    val confidentialityLevel: MCConfidentialityLevel,
    val integrityLevel: MCIntegrityLevel
)

/** Timeouts are in seconds. */
data class MCOpenOptions(
    val connectionMode: MCConnectionMode?,
    val totalTimeout: Int,
    val perConnectTimeout: Int,
    val forceEncryption: Boolean,
    val useConnectionObject: Boolean,
    val exclusiveConnection: Boolean,
    val connectionObject: MCConnectionObject?,
    val connectionId: String
)

/** Offset and count in bytes of the object's content. */
data class MCArrayContext(val offset: Short, val count: Byte)

class MCObjectRequest(val objectId: Short, val arrayContext: MCArrayContext?)

class MCObjectMessage(val objectId: Short, val arrayContext: MCArrayContext?, val content: ByteArray)

class MCObjectResponse(val objectId: Int, val arrayContext: ArrayContext?, val content: ByteArray)

class MCMemoryBlock(val address: Int, val data: ByteArray)

/** A device as it advertises or reports itself on connect. The product id is "<type>;<version>". */
data class MCDiscoveredDevice(
    val address: String,
    val bluetoothName: String,
    val serialNumber: String,
    val productId: String,
    val side: Byte,
    val updateState: Byte,
    val mainBrand: Int,
    val distributor: Int,
    val privateLabel: Int,
    val binauralGroupId: String?,
    val contraSerialNumber: String?
)

data class MCTransactionalityBugInfo(val fittingIdTime: Long, val fittingIdCounter: Int, val transactionalityBugAffected: Boolean)

interface MCConnectionObserver {
    fun onConnecting(deviceHandle: String)
    fun onConnectSuccess(deviceHandle: String, mcDiscoveredDevice: MCDiscoveredDevice?, transactionalityBugInfo: MCTransactionalityBugInfo?)
    fun onConnectFailed(deviceHandle: String, reason: MCConnectionFailedReason?)
    fun onDisconnected(deviceHandle: String, reason: MCDisconnectReason?)
}

interface MCObjectObserver {
    fun onObjectsChanged(deviceHandle: String, responses: List<MCObjectResponse>)
    fun onNotificationTableChanged(deviceHandle: String)
}

interface MCScanListener {
    fun onDeviceFound(device: MCDiscoveredDevice)
    fun onDeviceLost(address: String)
}
