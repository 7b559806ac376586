/*
 * Turns a connection failure reason into a fixed text label, and the JvmName annotation sets the
 * class name that Java callers use to reach this function.
 */
@file:JvmName("ConnectionFailureReasonKt")

package com.galvemex.firmwareupdate.extensions

import com.galvemex.mobilecore.ConnectionFailureReason

/**
 * Each listed reason returns its own name, spelled exactly the same, and any other reason falls
 * through to "?".
 */
fun ConnectionFailureReason.getReasonString(): String
    = when (this) {
        ConnectionFailureReason.Failed -> "Failed"
        ConnectionFailureReason.Cancelled -> "Cancelled"
        ConnectionFailureReason.InvalidState -> "InvalidState"
        ConnectionFailureReason.IncompatibleProtocol -> "IncompatibleProtocol"
        ConnectionFailureReason.PairingLost -> "PairingLost"
        ConnectionFailureReason.ExclusiveConnection -> "ExclusiveConnection"
        ConnectionFailureReason.BluetoothAdapterTurnedOff -> "BluetoothAdapterTurnedOff"
        ConnectionFailureReason.InsufficientAppPermissions -> "InsufficientAppPermissions"
        ConnectionFailureReason.DeviceHearingSystemTypeCiBimodalHi -> "DeviceHearingSystemTypeCiBimodalHi"
        else -> "?"
    }
