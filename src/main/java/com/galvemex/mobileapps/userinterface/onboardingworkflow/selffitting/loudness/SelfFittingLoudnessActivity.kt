package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.loudness

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the self-fitting loudness step.
 */
class SelfFittingLoudnessActivity : OnboardingActivityBase(SelfFittingLoudnessFragment(), ManualScreenName.ONBOARDING)
