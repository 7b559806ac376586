/*
 * Ends a successful run: it reports disconnect, calls cleanUp, then invokes the callback with a
 * null error and returns Promise(Unit).
 */
package com.galvemex.firmwareupdate

import com.galvemex.firmwareupdate.helpers.Promise

internal class ResultHandler(val updateInfo: (step: Step?, descriptor: String?) -> Unit, val update: Update, val callback: (error: Error?) -> Unit) : Function1<Unit, Promise<Unit>> {
    override fun invoke(p1: Unit): Promise<Unit> {
        updateInfo(null, "disconnect")
        update.cleanUp()
        callback(null)
        return Promise(Unit)
    }
}
