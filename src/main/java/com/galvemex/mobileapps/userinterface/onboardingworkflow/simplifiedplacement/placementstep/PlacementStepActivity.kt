/*
 * Passes a new PlacementStepFragment and the ONBOARDING manual screen name to the onboarding
 * activity base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

internal class PlacementStepActivity : OnboardingActivityBase(PlacementStepFragment(), ManualScreenName.ONBOARDING)
