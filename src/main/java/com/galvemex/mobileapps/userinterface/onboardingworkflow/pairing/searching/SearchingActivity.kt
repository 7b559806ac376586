package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the manual search for the hearing devices.
 */
class SearchingActivity : OnboardingActivityBase(SearchingFragment(), ManualScreenName.ONBOARDING)
