package com.galvemex.mobileapps.userinterface.requiredinterface

import com.galvemex.mobileapps.hdpairingservices.DiscoveryObserver

/**
 * Scans for hearing devices in pairing mode; what it finds is reported to the registered
 * [DiscoveryObserver]s until [stopAsync].
 */
interface DiscoveryWorkflowServiceAsync {
    fun startAsync()

    fun stopAsync()

    fun registerObserverAsync(observer: DiscoveryObserver)

    fun unregisterObserverAsync(observer: DiscoveryObserver)
}
