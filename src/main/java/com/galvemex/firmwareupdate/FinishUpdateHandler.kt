/*
 * Records the SetBootSelectionToConnectivityApp update state on the device. In
 * connection-object-only mode it skips the device call and returns Promise(Unit), so the chain
 * moves on.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class FinishUpdateHandler(val connectWithConnectionObjectOnly: Boolean, val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        // Several handlers share this skip branch: their device writes are left out when only the
        // connection object is used.
        if (connectWithConnectionObjectOnly) {
            return Promise(Unit)
        } else {
            val promise = Promise<Unit>()
            updateInfo(null, "setUpdateState - WriteMainApp")
            update.setUpdateState(
                    update.device,
                    DeviceUpdateState.SetBootSelectionToConnectivityApp, promise
            )
            return promise
        }
    }
}
