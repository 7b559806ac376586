package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the automatic search for the hearing devices.
 */
class AutomaticSearchingActivity : OnboardingActivityBase(AutomaticSearchingFragment(), ManualScreenName.ONBOARDING)
