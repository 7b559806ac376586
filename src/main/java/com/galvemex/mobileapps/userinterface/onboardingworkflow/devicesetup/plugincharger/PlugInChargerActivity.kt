/*
 * Declares the plug-in-charger activity, handing a new PlugInChargerFragment and the ONBOARDING
 * screen name to OnboardingActivityBase.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class PlugInChargerActivity : OnboardingActivityBase(PlugInChargerFragment(), ManualScreenName.ONBOARDING) {
}
