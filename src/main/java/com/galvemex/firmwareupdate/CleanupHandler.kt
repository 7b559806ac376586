/*
 * Moves the device's update state to Cleanup after reporting a note with no step. It returns the
 * promise that setUpdateState is given to settle.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class CleanupHandler(val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update) : Function1<Unit?, Promise<Unit>> {
    override fun invoke(p1: Unit?): Promise<Unit> {
        updateInfo(null, "setUpdateState - Completed")
        val promise = Promise<Unit>()
        update.setUpdateState(
                update.device,
                DeviceUpdateState.Cleanup, promise
        )
        return promise
    }
}
