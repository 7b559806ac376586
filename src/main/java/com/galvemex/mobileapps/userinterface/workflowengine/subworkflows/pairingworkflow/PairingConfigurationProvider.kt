package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow

/**
 *  Provides pairing configuration.
 */
interface PairingConfigurationProvider {
    /**
     * Whether automatic pairing can be used for the current device.
     */
    fun allowAutomaticPairing() : Boolean
}
