/*
 * Adapts the application adaptive bandwidth observer to a lambda, posting each state change to the
 * main thread so the closure may update UI.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

class AdaptiveBandwidthServiceObserver(private val onStateChangedClosure: (isAdaptiveBandwidthCapable: Boolean?, set: CanExecuteState?, sync: CanExecuteState?) -> Unit) : com.galvemex.mobileapps.application.AdaptiveBandwidthServiceObserver() {

    override fun onStateChanged(isAdaptiveBandwidthEnabled: Boolean?, setAdaptiveBandwidthSpeechCanExecute: CanExecuteState?,
                                syncAdaptiveBandwidthSpeechCanExecute: CanExecuteState?){
        // The closure runs later on the main thread, not inside this callback; all three nullable
        // values pass through unchanged.
        ThreadHelper.postOnMainThread {
            onStateChangedClosure.invoke(isAdaptiveBandwidthEnabled, setAdaptiveBandwidthSpeechCanExecute, syncAdaptiveBandwidthSpeechCanExecute)
        }
    }
}
