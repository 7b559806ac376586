/*
 * Activity that hands a new PlacementCheckCompletedFragment and the ONBOARDING screen name to the
 * shared onboarding activity base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckcompleted

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class PlacementCheckCompletedActivity : OnboardingActivityBase(PlacementCheckCompletedFragment(), ManualScreenName.ONBOARDING)
