/*
 * Passes the pairing service's three observer callbacks on to optional lambdas, one per event.
 * Each callback is re-posted to the main thread before its lambda runs, and a lambda left null
 * turns its event into a no-op.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services.serviceobservers

import com.galvemex.mobileapps.hdpairingservices.PairingHistory
import com.galvemex.mobileapps.hdpairingservices.PairingResult
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

/**
 * Every lambda defaults to null, so a caller supplies only the events it cares about.
 */
class PairingServiceObserver(
    private val pairingHistoryChangedClosure: ((PairingHistory) -> Unit)? = null,
    private val onPairDeviceResultClosure: ((PairingResult) -> Unit)? = null,
    private val previousPairingsRemovedClosure: (() -> Unit)? = null
) : com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver() {

    override fun pairingHistoryChanged(pairingHistory: PairingHistory) {
        ThreadHelper.postOnMainThread {
            pairingHistoryChangedClosure?.invoke(pairingHistory)
        }
    }

    override fun onPairDeviceResult(pairingResult: PairingResult) {
        ThreadHelper.postOnMainThread {
            onPairDeviceResultClosure?.invoke(pairingResult)
        }
    }

    override fun previousPairingsRemoved() {
        ThreadHelper.postOnMainThread {
            previousPairingsRemovedClosure?.invoke()
        }
    }

}
