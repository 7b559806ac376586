/*
 * Passes a new PlacementIntroductionFragment and the ONBOARDING manual screen name to the
 * onboarding activity base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

internal class PlacementIntroductionActivity : OnboardingActivityBase(PlacementIntroductionFragment(), ManualScreenName.ONBOARDING)
