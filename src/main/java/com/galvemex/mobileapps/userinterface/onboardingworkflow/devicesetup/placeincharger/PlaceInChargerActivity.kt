/*
 * Declares the place-in-charger activity, handing a new PlaceInChargerFragment and the ONBOARDING
 * screen name to OnboardingActivityBase.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.placeincharger

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class PlaceInChargerActivity : OnboardingActivityBase(PlaceInChargerFragment(), ManualScreenName.ONBOARDING) {
}
