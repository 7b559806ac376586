package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the pairing progress and its success (screens PAIRING and PAIRING_SUCCESSFUL).
 */
class PairingConnectingActivity : OnboardingActivityBase(PairingConnectingFragment(), ManualScreenName.ONBOARDING)
