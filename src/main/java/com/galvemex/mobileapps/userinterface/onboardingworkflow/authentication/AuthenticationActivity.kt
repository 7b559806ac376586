/*
 * Opens the sign-in step by handing AuthenticationFragment and the SIGN_IN_FORM screen name to the
 * shared onboarding activity base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingActivityBase

class AuthenticationActivity : OnboardingActivityBase(AuthenticationFragment(), ManualScreenName.SIGN_IN_FORM)
