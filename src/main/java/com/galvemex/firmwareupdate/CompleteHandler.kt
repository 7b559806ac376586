/*
 * Sends the final fully-booted boot selection from the update data to the device, after first
 * reporting the matching step.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

internal class CompleteHandler(val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update, val updateData: UpdateDataDevice) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        val promise = Promise<Unit>()
        updateInfo(Step.UpdateSetBootSelectionFinalMainAppFullyBooted(), "setBootSelection - finalMainAppFullyBooted")

        // The returned promise is the one handed to setBootSelection along with the Cleanup state,
        // so anything chained on it depends on that call settling it.
        update.setBootSelection(
                update.device,
                updateData.finalMainAppFullyBooted,
                DeviceUpdateState.Cleanup, promise
        )
        return promise
    }
}
