package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.setupcomplete

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the last self-fitting screen (setup complete).
 */
class SelfFittingSetupCompleteActivity : OnboardingActivityBase(SelfFittingSetupCompleteFragment(), ManualScreenName.ONBOARDING)
