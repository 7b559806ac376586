/*
 * Writes updateData.highLevelFiles to the device as one step of a promise chain, in the same shape
 * as the main-app write: report progress, pass a new promise to writeMemory, then return that
 * promise.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class ConfirmHandler(val connectWithConnectionObjectOnly: Boolean, val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update, val updateData: UpdateDataDevice) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        // Skipped in connection-object-only mode.
        if (connectWithConnectionObjectOnly) {
            // Returning Promise(Unit) keeps the chain's Unit type, so the following step can still
            // take this result.
            return Promise(Unit)
        } else {
            val promise = Promise<Unit>()
            updateInfo(Step.UpdateWriteMemoryHighLevelFiles(), "writeMemory - highLevelFiles")
            // Writes updateData.highLevelFiles, tagged with the WriteHighLevelFiles update state,
            // after progress is reported.
            update.writeMemory(
                    update.device,
                    updateData.highLevelFiles,
                    DeviceUpdateState.WriteHighLevelFiles, promise
            )
            return promise
        }
    }
}
