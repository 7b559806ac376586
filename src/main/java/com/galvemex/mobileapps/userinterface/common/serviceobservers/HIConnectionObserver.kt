/*
 * Maps per-side connection states to a Sides value and forwards connection changes on the main
 * thread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.get
import com.galvemex.mobileapps.audiologicalcore.or
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * Starts from Sides.NOT_SET and ORs in each side whose state is CONNECTED; with left CONNECTED and
 * right CONNECTING only the left side is set, and with none connected the result stays NOT_SET.
 */
fun SideCollection<ConnectionState>.toConnectedSides(): Sides
{
    var sides = Sides.NOT_SET
    Side.values().filter {this[it] == ConnectionState.CONNECTED}.forEach {
        sides = sides.or(it)
    }

    return sides
}

/**
 * Forwards the connection states of both sides on the main thread.
 */
class HiConnectionObserver(private val onConnectionStateChanged: ((connectionState: SideCollection<ConnectionState>) -> Unit)? = null) : com.galvemex.mobileapps.application.HiConnectionObserver() {

    /**
     * connectCanExecute is dropped; only the two states reach the lambda.
     */
    override fun onConnectionStateChanged(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?, connectCanExecute: Boolean) {
        ThreadHelper.postOnMainThread {
            // With no lambda given, the event is ignored.
            onConnectionStateChanged?.invoke(SideCollection(leftConnectionState, rightConnectionState))
        }
    }
}
