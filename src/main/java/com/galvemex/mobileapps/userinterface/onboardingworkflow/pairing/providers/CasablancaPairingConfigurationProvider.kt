package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.providers

import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingConfigurationProvider

/**
 * Casablanca implementation of the pairing configuration provider
 */
class CasablancaPairingConfigurationProvider : PairingConfigurationProvider {
    /**
     * Automatic pairing is always allowed on this platform.
     */
    override fun allowAutomaticPairing(): Boolean = true
}
