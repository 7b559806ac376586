package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * This activity will display the UX terms and conditions flow
 */
class LicenseActivity : OnboardingActivityBase(LicenseFragment(), ManualScreenName.PRIVACY_POLICY)
