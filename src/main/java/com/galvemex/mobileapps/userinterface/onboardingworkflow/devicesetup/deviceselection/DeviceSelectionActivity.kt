/*
 * Hosts one DeviceSelectionFragment through OnboardingActivityBase with the ONBOARDING screen
 * name, and adds no behavior of its own.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class DeviceSelectionActivity : OnboardingActivityBase(DeviceSelectionFragment(), ManualScreenName.ONBOARDING)
