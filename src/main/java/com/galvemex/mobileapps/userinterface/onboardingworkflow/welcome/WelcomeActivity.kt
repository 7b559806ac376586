/*
 * Pairs the welcome fragment with its manual analytics screen name inside the shared onboarding
 * activity base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class WelcomeActivity : OnboardingActivityBase(
    fragment = WelcomeFragment(),
    screenName = ManualScreenName.ONBOARDING_WELCOME
)
