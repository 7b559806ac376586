/*
 * Decides from a reconnect's ConnectionResult whether one more refresh is needed; Promise<out
 * Any?> covers the types of both branches.
 */
package com.galvemex.firmwareupdate

import android.util.Log
import com.galvemex.firmwareupdate.helpers.Promise

internal class ValidateHandler(val update: Update) : Function1<ConnectionResult, Promise<out Any?>> {
    override fun invoke(it: ConnectionResult): Promise<out Any?> {
        // Only FAILED_CAN_RETRY gets one more refresh; any other result continues with
        // Promise(null).
        return if (it == ConnectionResult.FAILED_CAN_RETRY) {
            Log.i(update.tag, "Connection attempt #1 Failed - Retry")
            // Unlike RestartHandler, this step does not reset the retrials manager before
            // refreshing.
            update.refreshConnection(update.connectionDelayAfterReboot, true)
        } else {
            Promise(null)
        }
    }
}
