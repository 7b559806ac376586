package com.galvemex.mobileapps.userinterface.onboardingworkflow.location.turnon

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell asking the user to turn the location services on.
 */
class TurnOnLocationActivity : OnboardingActivityBase(TurnOnLocationFragment(), ManualScreenName.ONBOARDING)
