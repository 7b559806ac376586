/*
 * Reports the check-final-state step, with the device's current update state in the text. It then
 * asks update.checkFinalState to settle the returned promise.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise

internal class StoreHandler(val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update): Function1<Any?, Promise<Unit>> {
    override fun invoke(p1: Any?): Promise<Unit> {
        updateInfo(Step.UpdateCheckFinalState(), "check final state: ${update.device.descriptor.updateState}")

        val promise = Promise<Unit>()
        update.checkFinalState(promise)
        return promise
    }
}
