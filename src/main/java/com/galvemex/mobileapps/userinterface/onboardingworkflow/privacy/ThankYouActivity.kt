package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

/**
 * Onboarding shell showing the thank-you screen after the privacy policy was accepted.
 */
class ThankYouActivity : OnboardingActivityBase(ThankYouFragment(), ManualScreenName.PRIVACY_POLICY)
