package com.galvemex.firmwareupdate

import android.util.Log
import com.galvemex.firmwareupdate.helpers.Promise

/**
 * Retries refreshing the connection once when the previous attempt failed with a retryable result.
 */
internal class RefreshRetryHandler(
    private val update: Update
) : Function1<Any?, Promise<*>> {
    override fun invoke(o: Any?): Promise<*> {
        // The input is untyped, so a skipped refresh (null) or any other value ends retrying with
        // null.
        return if (o == ConnectionResult.FAILED_CAN_RETRY) {
            Log.i(update.tag, "Connection attempt #1 Failed - Retry")
            update.refreshConnection(update.connectionDelayAfterReboot, false)
        } else {
            Promise(null)
        }
    }
}
