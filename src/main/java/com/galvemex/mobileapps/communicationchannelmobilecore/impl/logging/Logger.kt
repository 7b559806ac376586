package com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging

import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogger
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger

/**
 * The bridges' log, one logger per category, written to the platform logger that MobileCoreBridge
 * is created with. Messages before that are dropped.
 */
internal object Logger {
    @Volatile
    var platformLogger: PlatformLogger? = null

    class CategoryLogger(private val category: Category) {
        /** This category's logger as the bridges hand it out. */
        val common: BridgeLogger = object : BridgeLogger() {
            override fun log(level: BridgeLogLevel?, message: String?) = this@CategoryLogger.log(level ?: BridgeLogLevel.DEBUG, message ?: "")
        }

        fun log(level: BridgeLogLevel, message: String) {
            platformLogger?.log(if (level == BridgeLogLevel.ERROR) LogLevel.ERROR else LogLevel.DEBUGGING, "$category: $message")
        }
    }

    val general = CategoryLogger(Category.General)
    val bluetoothAdapter = CategoryLogger(Category.BluetoothAdapter)
    val discovery = CategoryLogger(Category.Discovery)
    val pairing = CategoryLogger(Category.Pairing)
    val reader = CategoryLogger(Category.Reader)
    val connection = CategoryLogger(Category.Connection)
    val writer = CategoryLogger(Category.Writer)
    val notifier = CategoryLogger(Category.Notifier)
    val deviceChannelAccess = CategoryLogger(Category.DeviceChannelAccess)
}
