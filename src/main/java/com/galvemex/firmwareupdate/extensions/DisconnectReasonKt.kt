@file:JvmName("DisconnectReasonKt")

package com.galvemex.firmwareupdate.extensions

import com.galvemex.mobilecore.DisconnectReason

/**
 * Reasons not listed here give "?".
 */
val DisconnectReason.reasonString: String
    get() {
        return when (this) {
            DisconnectReason.LocalTerminated -> "LocalTerminated"
            DisconnectReason.Overruled -> "Overruled"
            DisconnectReason.RemoteTerminated -> "RemoteTerminated"
            else -> "?"
        }
    }
