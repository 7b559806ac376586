/*
 * Reports a reboot note, then returns the promise from update.reboot as is, so the chain follows
 * the reboot.
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise

internal class NotifyHandler(val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        updateInfo(null, "reboot")
        return update.reboot()
    }
}
