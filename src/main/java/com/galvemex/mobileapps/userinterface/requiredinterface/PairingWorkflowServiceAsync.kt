package com.galvemex.mobileapps.userinterface.requiredinterface

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver

/**
 * Pairs the hearing devices the discovery found. Results come back through the registered
 * [PairingServiceObserver]s, on the service's thread.
 */
interface PairingWorkflowServiceAsync {
    fun hasBinauralPairedDevicesAsync(receiver: HasBinauralPairedDevicesReceiver)

    /**
     * Pairs every device of the set; each side's outcome arrives as onPairDeviceResult.
     */
    fun pairAsync(fittingDevicesInfo: FittingDevicesInfo)

    /**
     * Keeps the pairing made by [pairAsync] as the devices to connect to; pairingHistoryChanged
     * follows.
     */
    fun finalizePairingAsync()

    /**
     * Forgets all paired devices; previousPairingsRemoved follows.
     */
    fun removePreviousPairingsAsync()

    fun registerObserverAsync(observer: PairingServiceObserver)

    fun unregisterObserverAsync(observer: PairingServiceObserver)
}
