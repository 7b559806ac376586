/*
 * Stage that runs after the reboot: unless only the connection object is used, it reports
 * progress, logs, prepares the retrial manager and starts refreshConnection with the post-reboot
 * delay.
 */
package com.galvemex.firmwareupdate

import android.util.Log
import com.galvemex.firmwareupdate.helpers.Promise

/**
 * Refreshes the connection after the reboot, skipped when only the connection object is used.
 */
internal class RefreshConnectionHandler(
    private val connectWithConnectionObjectOnly: Boolean,
    private val updateInfo: Function2<Step?, String, kotlin.Unit>,
    private val update: Update
) : Function1<kotlin.Unit?, Promise<*>> {
    override fun invoke(unit: kotlin.Unit?): Promise<*> {
        return if (connectWithConnectionObjectOnly) {
            Promise(null)
        } else {
            updateInfo(null, "refreshConnection")
            Log.i(update.tag, "Connection attempt #1")
            // This is called before refreshConnection, in the same order the initial connect in
            // runUpdateSequence uses.
            update.connectionRetrialsManager.prepareForNewConnection()
            update.refreshConnection(update.connectionDelayAfterReboot, false)
        }
    }
}
