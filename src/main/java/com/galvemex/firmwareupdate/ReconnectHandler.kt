/*
 * Sets the boot selection to the final main app connectivity level after reporting that step, and
 * tags the call with the SetBootSelectionToMainApp update state.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class ReconnectHandler(val connectWithConnectionObjectOnly: Boolean, val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update, val updateData: UpdateDataDevice) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        // In connection-object-only mode nothing is sent to the device and Promise(Unit) is
        // returned, so the chain continues without this command.
        if (connectWithConnectionObjectOnly) {
            return Promise(Unit)
        } else {
            val promise = Promise<Unit>()
            updateInfo(Step.UpdateSetBootSelectionFinalMainAppConnectivityLevel(), "setBootSelection - finalMainAppConnectivityLevel")

            update.setBootSelection(
                    update.device,
                    updateData.finalMainAppConnectivityLevel,
                    DeviceUpdateState.SetBootSelectionToMainApp, promise
            )
            return promise
        }
    }
}
