package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration

/**
 *  The parameter that can be used to configure a PairingWorkflow.
 */
data class PairingConfiguration(
    /** The configuration for the onboarding. */
    var onboardingConfiguration: OnboardingConfiguration,
    /** Decide if pairing should continue automatically after a device has been found. */
    var automaticPairing: Boolean,
    /** Optional custom Bluetooth device name used during pairing. */
    var bluetoothDeviceName: String?
)
