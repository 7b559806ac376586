/*
 * Onboarding activity that passes a new SelfFittingFailedRetryFragment and the
 * ONBOARDING_SELF_FITTING_FAILED screen name to OnboardingActivityBase.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.failedretry

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class SelfFittingFailedRetryActivity :
    OnboardingActivityBase(SelfFittingFailedRetryFragment(), ManualScreenName.ONBOARDING_SELF_FITTING_FAILED)
