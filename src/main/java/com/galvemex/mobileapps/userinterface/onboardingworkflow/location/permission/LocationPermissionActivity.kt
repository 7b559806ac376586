package com.galvemex.mobileapps.userinterface.onboardingworkflow.location.permission

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell asking for the location permission.
 */
class LocationPermissionActivity : OnboardingActivityBase(LocationPermissionFragment(), ManualScreenName.ONBOARDING)
