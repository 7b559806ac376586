package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.acousticswitching

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the self-fitting acoustic switching step.
 */
class SelfFittingAcousticSwitchingActivity : OnboardingActivityBase(SelfFittingAcousticSwitchingFragment(), ManualScreenName.ONBOARDING)
