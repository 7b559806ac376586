package com.galvemex.mobileapps.userinterface.requiredinterface

/**
 * Receives the answer of [PairingWorkflowServiceAsync.hasBinauralPairedDevicesAsync]: whether a
 * left and a right device are paired.
 */
abstract class HasBinauralPairedDevicesReceiver {
    abstract fun receive(hasBinauralPairedDevices: Boolean)
}
