package com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell of the streaming volume calibration.
 */
class CalibrationActivity : OnboardingActivityBase(CalibrationFragment(), ManualScreenName.ONBOARDING)
