/*
 * Opens the not-signed-in screen with the NOT_LOGGED_IN screen name, the same name the no-network
 * and server-error screens use.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class NotSignedInActivity : OnboardingActivityBase(NotSignedInFragment(), ManualScreenName.NOT_LOGGED_IN)
