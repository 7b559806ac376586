/*
 * Translates between the device library's types and the bridge's records. Enums cross either by an
 * exhaustive when, where every library value is named, or by position, where both enums must list
 * their entries in the same order. The open options add fixed timeouts and, when asked for, a
 * connection object. The log name, product id, version and update state are all read from the
 * device's descriptor.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection

import com.galvemex.firmwareupdate.extensions.getDeviceType
import com.galvemex.firmwareupdate.extensions.getVersion
import com.galvemex.mobileapps.communicationchannelmobilecore.CommunicationFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionDisconnectReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.OpenOptionsBridge
import com.galvemex.mobilecore.CommunicationFailureReason
import com.galvemex.mobilecore.ConnectionFailureReason
import com.galvemex.mobilecore.ConnectionState
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.DeviceUpdateState
import com.galvemex.mobilecore.DisconnectReason
import com.galvemex.mobilecore.ObjectResponse
import com.galvemex.mobilecore.OpenOptions
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.ObjectResponse as ObjectResponseBridge

// Conversions between the device library's types and the bridge records.

/** The device as it appears in the log. */
fun Device.Device(): String = "$bluetoothName (${descriptor.serialNumber}, ${descriptor.fittingSide})"

/** The device type, the first part of the product id. */
fun Device.productId(): String? = descriptor.getDeviceType()

/**
 * The device's version as the firmware update extension reads it from the descriptor; null when it
 * yields none.
 */
fun Device.version(): String? = descriptor.getVersion()

/**
 * The descriptor's update state, passed through unchanged.
 */
fun Device.state(): DeviceUpdateState = descriptor.updateState

/**
 * Timeouts as the firmware update uses them; the connection object is the one for health data.
 */
fun OpenOptionsBridge.OpenOptions(): OpenOptions = OpenOptions(
    OpenOptions.ConnectionMode.entries[connectionMode.ordinal],
    20,
    11,
    !withConnectionObject,
    if (withConnectionObject) OpenOptions.ConnectionObject(0, 10, 10, OpenOptions.ConfidentialityLevel.HealthData, OpenOptions.IntegrityLevel.PersistentDenialOfService) else null,
    exclusive,
    exclusive,
    autoReconnect
)

/**
 * Each library state has exactly one bridge state, so the when needs no else; a new library state
 * stops the build until it is mapped here.
 */
fun ConnectionState.ConnectionStateBridge(): ConnectionStateBridge = when (this) {
    ConnectionState.Connecting -> ConnectionStateBridge.OPENING
    ConnectionState.Connected -> ConnectionStateBridge.OPEN
    ConnectionState.Disconnecting -> ConnectionStateBridge.CLOSING
    ConnectionState.Disconnected -> ConnectionStateBridge.CLOSED
}

/** Both enums list the same reasons in the same order. */
fun CommunicationFailureReason.CommunicationFailureReasonBridge(): CommunicationFailureReasonBridge = CommunicationFailureReasonBridge.entries[ordinal]

/**
 * Maps name by name rather than by position, so the bridge enum's order need not follow the
 * library's; for example, Cancelled becomes CANCELLED.
 */
fun ConnectionFailureReason.ConnectionFailureReasonBridge(): ConnectionFailureReasonBridge = when (this) {
    ConnectionFailureReason.Failed -> ConnectionFailureReasonBridge.FAILED
    ConnectionFailureReason.Cancelled -> ConnectionFailureReasonBridge.CANCELLED
    ConnectionFailureReason.InvalidState -> ConnectionFailureReasonBridge.INVALID_STATE
    ConnectionFailureReason.IncompatibleProtocol -> ConnectionFailureReasonBridge.INCOMPATIBLE_PROTOCOL
    ConnectionFailureReason.PairingLost -> ConnectionFailureReasonBridge.PAIRING_LOST
    ConnectionFailureReason.RemotePairingLost -> ConnectionFailureReasonBridge.REMOTE_PAIRING_LOST
    ConnectionFailureReason.ExclusiveConnection -> ConnectionFailureReasonBridge.EXCLUSIVE_CONNECTION
    ConnectionFailureReason.BluetoothAdapterTurnedOff -> ConnectionFailureReasonBridge.BLUETOOTH_ADAPTER_TURNED_OFF
    ConnectionFailureReason.InsufficientAppPermissions -> ConnectionFailureReasonBridge.INSUFFICIENT_APP_PERMISSIONS
    ConnectionFailureReason.DeviceHearingSystemTypeCiBimodalHi -> ConnectionFailureReasonBridge.DEVICE_HEARING_SYSTEM_TYPE_CI_BIMODAL_HI
}

/**
 * Defined on a nullable receiver so that a connection that never closed, whose reason is still
 * null, reads as NOT_SPECIFIED without a null check at every caller.
 */
fun DisconnectReason?.ConnectionDisconnectReasonBridge(): ConnectionDisconnectReasonBridge = when (this) {
    null -> ConnectionDisconnectReasonBridge.NOT_SPECIFIED
    DisconnectReason.LocalTerminated -> ConnectionDisconnectReasonBridge.LOCAL_TERMINATED
    DisconnectReason.RemoteTerminated -> ConnectionDisconnectReasonBridge.REMOTE_TERMINATED
    DisconnectReason.Overruled -> ConnectionDisconnectReasonBridge.OVERRULED
}

/**
 * Carries the object id's number, the offset and count of a partial read, and the content bytes;
 * without a context, offset and count are both null, as for a whole-object read.
 */
fun ObjectResponse.ObjectResponse(): ObjectResponseBridge = ObjectResponseBridge(objectId.id, context?.offset, context?.count, content.content)
