package com.galvemex.firmwareupdate

import android.util.Log
import com.galvemex.firmwareupdate.helpers.Promise

/**
 * Retries the secondary connect once when the previous attempt failed with a retryable result.
 */
internal class ConnectSecondaryRetryHandler(
    private val update: Update,
    private val connectWithConnectionObjectOnly: Boolean
) : Function1<ConnectionResult, Promise<*>> {
    override fun invoke(it: ConnectionResult): Promise<*> {
        // Only FAILED_CAN_RETRY triggers one more connect. Any other result, including success,
        // passes null on to the next step.
        return if (it == ConnectionResult.FAILED_CAN_RETRY) {
            Log.i(update.tag, "Secondary connect($connectWithConnectionObjectOnly) attempt #1 Failed - Retry")
            update.connect(connectWithConnectionObjectOnly)
        } else {
            Promise(null)
        }
    }
}
