/*
 * Activity that hands a new PlacementCheckMusicIntroductionFragment and the ONBOARDING screen name
 * to the shared onboarding activity base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class PlacementCheckMusicIntroductionActivity : OnboardingActivityBase(PlacementCheckMusicIntroductionFragment(), ManualScreenName.ONBOARDING)
