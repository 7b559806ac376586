/*
 * Declares the location question screen by pairing a LocationFdaWarningFragment with the
 * LOCATION_FDA_WARNING screen name.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.fda

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class LocationFdaWarningActivity() : OnboardingActivityBase(
    fragment = LocationFdaWarningFragment(),
    screenName = ManualScreenName.LOCATION_FDA_WARNING
)
