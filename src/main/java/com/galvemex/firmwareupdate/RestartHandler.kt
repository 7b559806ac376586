/*
 * Re-establishes the connection after the device reboots and returns the ConnectionResult promise
 * of refreshConnection, which is the input type ValidateHandler accepts.
 */
package com.galvemex.firmwareupdate

import android.util.Log
import com.galvemex.firmwareupdate.helpers.Promise

internal class RestartHandler(val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update) : Function1<Unit, Promise<ConnectionResult>> {
    override fun invoke(p1: Unit): Promise<ConnectionResult> {
        updateInfo(null, "refreshConnection")
        Log.i(update.tag, "Connection attempt #1")
        // Resets the retrials manager first, so this counts as a fresh connection attempt.
        update.connectionRetrialsManager.prepareForNewConnection()
        // Uses connectionDelayAfterReboot, the same delay RetryRefreshConnection passes for its
        // single retry.
        return update.refreshConnection(update.connectionDelayAfterReboot, true)
    }
}
