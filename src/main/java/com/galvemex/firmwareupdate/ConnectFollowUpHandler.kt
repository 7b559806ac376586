/*
 * Starts a secondary connection attempt and ignores its input. It returns the promise from
 * connect.
 */
package com.galvemex.firmwareupdate

import android.util.Log
import com.galvemex.firmwareupdate.helpers.Promise

internal class ConnectFollowUpHandler(val update: Update, val connectWithConnectionObjectOnly: Boolean) : Function1<Any?, Promise<ConnectionResult>> {
    override fun invoke(p1: Any?): Promise<ConnectionResult> {
        Log.i(update.tag, "Secondary connect($connectWithConnectionObjectOnly) attempt #1")
        // The retry manager is prepared before connect is called, which matches the attempt #1 log
        // line.
        update.connectionRetrialsManager.prepareForNewConnection()
        return update.connect(connectWithConnectionObjectOnly)
    }
}
