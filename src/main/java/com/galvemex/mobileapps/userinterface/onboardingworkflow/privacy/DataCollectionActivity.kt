package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * This activity will display the data collection flow
 */
class DataCollectionActivity : OnboardingActivityBase(com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionFragment(), ManualScreenName.PRIVACY_POLICY)
