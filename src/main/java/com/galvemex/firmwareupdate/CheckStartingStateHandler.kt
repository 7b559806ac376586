package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise

/**
 * Checks the device starting state against the new firmware version.
 */
internal class CheckStartingStateHandler(
    private val update: Update
) : Function1<Any?, Promise<kotlin.Unit>> {
    override fun invoke(o: Any?): Promise<kotlin.Unit> {
        // The input is ignored. The returned promise settles only when checkStartingState
        // completes it.
        val result = Promise<kotlin.Unit>()
        update.checkStartingState(update.newVersion, result)
        return result
    }
}
