/*
 * Opens the server-error screen with the NOT_LOGGED_IN screen name, the same name the no-network
 * and not-signed-in screens use.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class ServerErrorActivity : OnboardingActivityBase(ServerErrorFragment(), ManualScreenName.NOT_LOGGED_IN)
