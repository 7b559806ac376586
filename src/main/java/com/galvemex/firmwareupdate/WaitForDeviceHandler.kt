/*
 * Sets the device update state to Initialize through setUpdateState and returns the promise handed
 * to that call. Its input, of any type, is ignored.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class WaitForDeviceHandler(val connectWithConnectionObjectOnly: Boolean, val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update) : Function1<Any?, Promise<Unit>> {
    override fun invoke(p1: Any?): Promise<Unit> {
        // When connectWithConnectionObjectOnly is set, the state write is skipped and
        // Promise(Unit) is returned instead.
        if (connectWithConnectionObjectOnly) {
            return Promise(Unit)
        } else {
            val promise = Promise<Unit>()
            updateInfo(null, "setUpdateState - WriteConnectivityApp")
            update.setUpdateState(
                    update.device,
                    DeviceUpdateState.Initialize, promise
            )
            return promise
        }
    }
}
