/*
 * Maps each listed disconnect reason to a string equal to its constant name.
 */
@file:JvmName("DisconnectReasonKt")

package com.galvemex.firmwareupdate.extensions

import com.galvemex.mobilecore.DisconnectReason

fun DisconnectReason.getReasonString(): String
    {
        // Unmatched reasons give "?" rather than failing.
        return when (this) {
            DisconnectReason.LocalTerminated -> "LocalTerminated"
            DisconnectReason.Overruled -> "Overruled"
            DisconnectReason.RemoteTerminated -> "RemoteTerminated"
            else -> "?"
        }
    }
