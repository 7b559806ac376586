/*
 * Writes the connectivity app image from the update data to device memory and tags the write with
 * the WriteConnectivityApp state. Connection-object-only mode skips the write and returns
 * Promise(Unit).
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class FirmwareTransferHandler(val connectWithConnectionObjectOnly: Boolean, val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update, val updateData: UpdateDataDevice) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        if (connectWithConnectionObjectOnly) {
            return Promise(Unit)
        } else {
            val promise = Promise<Unit>()
            updateInfo(Step.UpdateWriteMemoryConnectivityApp(), "writeMemory - connectivityApp")

            // The caller gets the same promise object that is given to writeMemory, so later steps
            // chained on it depend on writeMemory settling it.
            update.writeMemory(
                    update.device,
                    updateData.connectivityApp,
                    DeviceUpdateState.WriteConnectivityApp, promise
            )
            return promise
        }
    }
}
