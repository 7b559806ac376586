/*
 * Opens the no-network screen with the NOT_LOGGED_IN screen name, the same name the not-signed-in
 * and server-error screens use.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class NoNetworkActivity : OnboardingActivityBase(NoNetworkFragment(), ManualScreenName.NOT_LOGGED_IN)
