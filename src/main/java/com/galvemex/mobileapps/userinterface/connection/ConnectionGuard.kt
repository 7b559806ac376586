/*
 * Decides whether a connection may be started by combining a runtime permission check with the
 * stored outcome of the last firmware update. Both conditions are read again on every call. A
 * connection is allowed only if the Bluetooth permission holds and the last firmware update was
 * not interrupted during installation. The result is logged at debug level before it is returned.
 */
package com.galvemex.mobileapps.userinterface.connection

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateStateProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateWorkflowState

/**
 *  Prevents connection attempts when the Bluetooth connect permission is missing
 *  or the last firmware update was interrupted during installation.
 */
class ConnectionGuard(
    private val firmwareUpdateStateProvider: FirmwareUpdateStateProvider,
    private val platformLogger: PlatformLogger,
    private val application: Application
) : com.galvemex.mobileapps.application.ConnectionGuard() {

    override fun canConnect(): Boolean {
        // Before Android 12 (API level S), BLUETOOTH_CONNECT is not a runtime permission, so the
        // check is skipped and treated as granted.
        val deviceBluetoothHasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || checkConnectPermission()
        val latestInterruptedFirmwareUpdateState =
            firmwareUpdateStateProvider.retrieveLastInterruptedFirmwareUpdateState()
        // Only an interruption during firmware installation blocks a connection. Any other
        // interrupted state, or a null result, does not. For example, a granted permission
        // together with FIRMWARE_INSTALLATION gives false.
        val connectionGuard =
            deviceBluetoothHasPermission &&
                    latestInterruptedFirmwareUpdateState != FirmwareUpdateWorkflowState.InterruptedState.FIRMWARE_INSTALLATION
        platformLogger.log(
            LogLevel.DEBUGGING,
            "ConnectionGuard:canConnect(): $connectionGuard"
        )
        return connectionGuard
    }

    /**
     * The check uses the application context, so it does not depend on any activity.
     */
    private fun checkConnectPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            /* context = */ application.applicationContext,
            /* permission = */ "android.permission.BLUETOOTH_CONNECT"
        ) == PackageManager.PERMISSION_GRANTED
}
