/*
 * Sets the boot selection to the connectivity app parameters from the update data after reporting
 * that step. The call is tagged with the SetBootSelectionToConnectivityApp update state.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class VerifyTransferHandler(val connectWithConnectionObjectOnly: Boolean, val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update, val updateData: UpdateDataDevice) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        // Connection-object-only mode skips this command and returns Promise(Unit), so the chain
        // continues without touching the device.
        if (connectWithConnectionObjectOnly) {
            return Promise(Unit)
        } else {
            val promise = Promise<Unit>()
            updateInfo(Step.UpdateSetBootSelectionConnectivityApp(), "setBootSelection - bootSelectionParametersConnectivityApp")

            update.setBootSelection(
                    update.device,
                    updateData.bootSelectionParametersConnectivityApp,
                    DeviceUpdateState.SetBootSelectionToConnectivityApp, promise
            )
            return promise
        }
    }
}
