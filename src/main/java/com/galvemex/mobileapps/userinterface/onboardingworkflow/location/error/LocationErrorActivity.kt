package com.galvemex.mobileapps.userinterface.onboardingworkflow.location.error

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell showing the location error with its try-again action.
 */
class LocationErrorActivity : OnboardingActivityBase(LocationErrorFragment(), ManualScreenName.ONBOARDING)
