/*
 * Starts sign-in as soon as the fragment is created: it resolves its view model and then asks it
 * to start the authentication workflow. It has no layout of its own.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import android.os.Bundle
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class AuthenticationFragment : OnboardingFragmentBase<AuthenticationViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate and before the call below, because startAuthentication is
        // called through this field.
        viewModel = ViewModelResolver.resolve(AuthenticationViewModel::class.java)

        // the workflow manager drives the authentication flow
        viewModel.startAuthentication()
    }

}
