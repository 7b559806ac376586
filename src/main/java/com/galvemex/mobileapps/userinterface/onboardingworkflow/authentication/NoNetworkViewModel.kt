/*
 * Backs the no-network screen. It hands the activity manager and both loggers to
 * OnboardingViewModel and keeps the authentication workflow manager for itself. It turns the error
 * screen's callback into a proceed request on that manager, which chooses the next step.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorFragment
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowManager

class NoNetworkViewModel(
    activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger,
    private val authenticationWorkflowManager: SennheiserAuthenticationWorkflowManager
) :
    OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    /**
     * Every ErrorResult value leads to the same onProceedRequested call, so retrying here means
     * letting the workflow try again.
     */
    fun onErrorCallback(errorResult: GenericErrorFragment.Companion.ErrorResult) {
        authenticationWorkflowManager.onProceedRequested()
    }
}
