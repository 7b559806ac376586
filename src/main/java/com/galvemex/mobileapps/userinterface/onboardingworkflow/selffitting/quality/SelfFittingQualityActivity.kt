package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.quality

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the self-fitting quality (tilt) and balance step.
 */
class SelfFittingQualityActivity : OnboardingActivityBase(SelfFittingQualityFragment(), ManualScreenName.ONBOARDING)
