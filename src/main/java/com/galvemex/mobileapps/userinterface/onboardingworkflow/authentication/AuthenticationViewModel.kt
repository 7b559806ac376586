/*
 * Passes the sign-in screen's start and back events on to the shared authentication workflow
 * manager, which decides which screen follows.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowManager

class AuthenticationViewModel(private val authenticationWorkflowManager: SennheiserAuthenticationWorkflowManager) : ViewModelBase() {

    fun startAuthentication() {
        authenticationWorkflowManager.startAuthentication()
    }

    override fun backPressed() {
        super.backPressed()

        // Runs after the base back handling, so the workflow manager always hears of the back
        // press second.
        authenticationWorkflowManager.onBackPressed()
    }
}
