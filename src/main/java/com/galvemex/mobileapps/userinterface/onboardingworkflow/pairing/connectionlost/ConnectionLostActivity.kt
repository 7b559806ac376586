package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell shown when the connection to the hearing devices was lost while pairing.
 */
class ConnectionLostActivity : OnboardingActivityBase(ConnectionLostFragment(), ManualScreenName.ONBOARDING)
