/*
 * Stage that runs after initializeUpdate: unless only the connection object is used, it reports
 * its step and asks update.setBootSelection to apply the old main app connectivity level with
 * state Initialize, returning the promise it passed in.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.DeviceUpdateState

/**
 * Sets the boot selection to the old main app connectivity level,
 * skipped when only the connection object is used.
 */
internal class SetBootSelectionHandler(
    private val connectWithConnectionObjectOnly: Boolean,
    private val updateInfo: Function2<Step?, String, kotlin.Unit>,
    private val update: Update,
    private val device: UpdateDataDevice
) : Function1<kotlin.Unit, Promise<kotlin.Unit?>> {
    override fun invoke(it: kotlin.Unit): Promise<kotlin.Unit?> {
        return if (connectWithConnectionObjectOnly) {
            Promise(null)
        } else {
            updateInfo(Step.UpdateSetBootSelectionOldMainAppConnectivityLevel(), "setBootSelection - oldMainAppConnectivityLevel")
            val promise = Promise<kotlin.Unit?>()
            // The first argument is update.device, while the level comes from the constructor's
            // device rather than from update.
            update.setBootSelection(update.device, device.oldMainAppConnectivityLevel, DeviceUpdateState.Initialize, promise)
            promise
        }
    }
}
