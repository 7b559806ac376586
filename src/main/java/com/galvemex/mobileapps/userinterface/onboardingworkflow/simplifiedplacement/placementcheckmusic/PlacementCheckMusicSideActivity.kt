/*
 * Activity that hands a new PlacementCheckMusicSideFragment and the ONBOARDING screen name to the
 * shared onboarding activity base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class PlacementCheckMusicSideActivity : OnboardingActivityBase(PlacementCheckMusicSideFragment(), ManualScreenName.ONBOARDING)
