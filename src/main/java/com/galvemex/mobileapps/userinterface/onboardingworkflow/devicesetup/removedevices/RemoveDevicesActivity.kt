/*
 * Declares the onboarding screen for removing devices by handing a RemoveDevicesFragment and the
 * ONBOARDING screen name to OnboardingActivityBase.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class RemoveDevicesActivity :
    OnboardingActivityBase(
        fragment = RemoveDevicesFragment(),
        screenName = ManualScreenName.ONBOARDING
    )
