/*
 * Backs the server-error screen. It hands the activity manager and both loggers to
 * OnboardingViewModel and keeps the authentication workflow manager. The error screen's callback
 * becomes a proceed request on that manager, just as in NoNetworkViewModel.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorFragment
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication.SennheiserAuthenticationWorkflowManager

class ServerErrorViewModel(
    activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger,
    private val authenticationWorkflowManager: SennheiserAuthenticationWorkflowManager
) :
    OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    /**
     * Every ErrorResult value, whatever it holds, leads to the same onProceedRequested call; the
     * workflow manager decides what the retry leads to.
     */
    fun onErrorCallback(errorResult: GenericErrorFragment.Companion.ErrorResult) {
        authenticationWorkflowManager.onProceedRequested()
    }
}
