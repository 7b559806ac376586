package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell showing the privacy notice (PrivacyPolicyFragment).
 */
class PrivacyPolicyActivity : OnboardingActivityBase(PrivacyPolicyFragment(), ManualScreenName.PRIVACY_POLICY)
