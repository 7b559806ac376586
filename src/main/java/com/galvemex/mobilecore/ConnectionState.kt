package com.galvemex.mobilecore

/**
 * The link state that ConnectionManagerImpl keeps per device and reports per client.
 */
enum class ConnectionState { Disconnected, Connecting, Connected, Disconnecting }

/**
 * Why a connection request did not lead to a connection.
 */
enum class ConnectionFailureReason {
    Failed,
    Cancelled,
    InvalidState,
    IncompatibleProtocol,
    PairingLost,
    RemotePairingLost,
    ExclusiveConnection,
    BluetoothAdapterTurnedOff,
    InsufficientAppPermissions,
    DeviceHearingSystemTypeCiBimodalHi
}

/**
 * Why an established connection ended for a client.
 */
enum class DisconnectReason { LocalTerminated, RemoteTerminated, Overruled }

/**
 * Why a read, write or command on a connected device failed.
 */
enum class CommunicationFailureReason {
    NotConnected,
    CommunicationFailed,
    DeviceBatteryLow,
    DeviceLogicError,
    InvalidDeviceLockState,
    PersistentAccessIdCheckFailed,
    VolatileAccessIdCheckFailed,
    PersistentAndVolatileAccessIdCheckFailed,
    OperationFailed
}
