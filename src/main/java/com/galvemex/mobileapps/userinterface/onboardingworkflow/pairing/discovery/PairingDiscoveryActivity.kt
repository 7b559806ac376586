package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell listing the discovered hearing devices.
 */
class PairingDiscoveryActivity : OnboardingActivityBase(PairingDiscoveryFragment(), ManualScreenName.ONBOARDING)
