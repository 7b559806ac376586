/*
 * Declares the warning screen by pairing an FdaWarningFragment with the FDA_WARNING screen name in
 * OnboardingActivityBase.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.fda

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class FdaWarningActivity : OnboardingActivityBase(
    fragment = FdaWarningFragment(),
    screenName = ManualScreenName.FDA_WARNING
)
