/*
 * Enumerates the fixed set of logging categories, from General to DeviceChannelAccess.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging

internal enum class Category {
    General,
    BluetoothAdapter,
    Discovery,
    Pairing,
    Reader,
    Connection,
    Writer,
    Notifier,
    DeviceChannelAccess
}
