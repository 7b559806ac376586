/*
 * Forwards each change of available sides to a lambda on the main thread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class AvailableSidesObserver(private val onStateChangedClosure: (availableSides: Sides) -> Unit)
    : com.galvemex.mobileapps.application.AvailableSidesObserver() {
    override fun onAvailableSidesChanged(availableSides: Sides) {
        // Posting defers the closure, so it runs after this callback returns.
        ThreadHelper.postOnMainThread {
            onStateChangedClosure.invoke(availableSides)
        }
    }
}
