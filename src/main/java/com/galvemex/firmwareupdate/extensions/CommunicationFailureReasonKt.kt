/*
 * Maps each listed communication failure reason to a string equal to its constant name.
 */
@file:JvmName("CommunicationFailureReasonKt")

package com.galvemex.firmwareupdate.extensions

import com.galvemex.mobilecore.CommunicationFailureReason

fun CommunicationFailureReason.getReasonString(): String
    {
        // Any reason not matched by a branch yields "?" instead of throwing, so callers always get
        // a non-null string.
        return when (this) {
            CommunicationFailureReason.NotConnected -> "NotConnected"
            CommunicationFailureReason.CommunicationFailed -> "CommunicationFailed"
            CommunicationFailureReason.DeviceBatteryLow -> "DeviceBatteryLow"
            CommunicationFailureReason.DeviceLogicError -> "DeviceLogicError"
            CommunicationFailureReason.InvalidDeviceLockState -> "InvalidDeviceLockState"
            CommunicationFailureReason.PersistentAccessIdCheckFailed -> "PersistentAccessIdCheckFailed"
            CommunicationFailureReason.VolatileAccessIdCheckFailed -> "VolatileAccessIdCheckFailed"
            CommunicationFailureReason.OperationFailed -> "OperationFailed"
            else -> "?"
        }
    }
