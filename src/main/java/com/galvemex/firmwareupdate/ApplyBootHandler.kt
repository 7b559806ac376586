/*
 * Writes updateData.mainApp to update.device as one step of a promise chain. writeMemory receives
 * the promise this step returns, so the next step follows how that write turns out.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class ApplyBootHandler(val connectWithConnectionObjectOnly: Boolean, val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update, val updateData: UpdateDataDevice) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        // Skipped in connection-object-only mode.
        if (connectWithConnectionObjectOnly) {
            // Returns a promise built from Unit, so the next step runs without any device write or
            // progress report.
            return Promise(Unit)
        } else {
            val promise = Promise<Unit>()
            // Progress is reported before the write, so Step.UpdateWriteMemoryMainApp shows while
            // mainApp is written.
            updateInfo(Step.UpdateWriteMemoryMainApp(), "writeMemory - mainApp")
            update.writeMemory(
                    update.device,
                    updateData.mainApp,
                    DeviceUpdateState.WriteMainApp, promise
            )
            return promise
        }
    }
}
