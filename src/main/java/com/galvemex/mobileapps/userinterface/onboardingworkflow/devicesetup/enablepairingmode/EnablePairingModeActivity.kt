/*
 * Declares the pairing-mode activity, handing a new EnablePairingModeFragment and the ONBOARDING
 * screen name to OnboardingActivityBase.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class EnablePairingModeActivity : OnboardingActivityBase(EnablePairingModeFragment(), ManualScreenName.ONBOARDING) {
}
