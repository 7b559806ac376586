/*
 * Initialization stage of the update chain: reports progress, then passes a new promise to
 * update.initializeUpdate for update.device and returns that same promise to the chain.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise

/**
 * Initializes the update on the device.
 */
internal class InitializeUpdateHandler(
    private val updateInfo: Function2<Step?, String, kotlin.Unit>,
    private val update: Update
) : Function1<kotlin.Unit, Promise<kotlin.Unit>> {
    override fun invoke(it: kotlin.Unit): Promise<kotlin.Unit> {
        updateInfo(null, "initializeUpdate - Initialize")
        val result = Promise<kotlin.Unit>()
        // The returned promise is completed only by initializeUpdate.
        update.initializeUpdate(update.device, result)
        return result
    }
}
