/*
 * Handles errors at the end of the update chain. Every branch calls cleanUp, then either starts
 * the update again or passes the error to the callback.
 */
package com.galvemex.firmwareupdate

import com.galvemex.mobilecore.DeviceUpdateState

internal class ErrorHandler(val connectWithConnectionObjectOnly: Boolean, val update: Update, val callback: (error: Error?) -> Unit, val updateInfo: (Step?, String?) -> Unit)
    : Function1<Error, Unit> {
    override fun invoke(error: Error) {
        // A restart happens only when three things hold: the error is a BootSelectionError, this
        // run did not use connection-object-only mode, and the device descriptor already reports
        // Cleanup. The restart passes true as its last argument; if that reaches this class as
        // connectWithConnectionObjectOnly, a repeat of the same error takes the else branch.
        if (error is Update.BootSelectionError && !connectWithConnectionObjectOnly && update.device.descriptor.updateState == DeviceUpdateState.Cleanup) {
            update.log.i(update.tag, "ERROR: $error")

            update.log.i(update.tag,
                    "will try to reconnect with connection object " +
                            "in case the device was already rebooted into MainAppFullyBooted level. " +
                            "error could be because device rebooted and is not running in " +
                            " fully boot level a and thus requires connection with connectionObject " +
                            " to set repeat the bootSelection command and set the UpdateState")
            update.cleanUp()

            // The original callback and updateInfo are reused, so the caller is told of the
            // outcome only through the restarted run.
            update.update(callback, updateInfo, true)
        } else {
            update.log.i(update.tag, "ERROR: $error")
            update.cleanUp()
            callback(error)
        }
    }
}
