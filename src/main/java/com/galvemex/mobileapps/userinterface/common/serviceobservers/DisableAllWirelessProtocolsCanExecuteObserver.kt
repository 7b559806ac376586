/*
 * Turns the developer service's nullable CanExecuteState into one Boolean and delivers it on the
 * main thread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.DeveloperServiceObserver
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class DisableAllWirelessProtocolsCanExecuteObserver(private val onStateChangedClosure: (canExecute: Boolean) -> Unit) : DeveloperServiceObserver() {
    override fun onStateChanged(disableAllWirelessProtocolsCanExecute: CanExecuteState?) {
        ThreadHelper.postOnMainThread {
            // A null state gives false; otherwise the result is true only when the state is both
            // available and supported.
            onStateChangedClosure.invoke(disableAllWirelessProtocolsCanExecute?.let { it.isAvailable && it.isSupported } ?: false)
        }
    }
}
