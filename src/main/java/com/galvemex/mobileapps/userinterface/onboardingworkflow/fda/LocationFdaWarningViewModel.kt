/*
 * Forwards the user's answer about living in the US to FdaWarningWorkflowManager, which picks the
 * next step. Each answer maps to exactly one manager call, and the view model keeps no state of
 * its own.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.fda

import android.view.View
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.fdawarning.FdaWarningWorkflowManager

class LocationFdaWarningViewModel(
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger,
    private val fdaWarningWorkflowManager: FdaWarningWorkflowManager,
    val activityManager: ActivityManager
) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    fun onILiveInUsClicked(view: View) {
        fdaWarningWorkflowManager.onLocationIsUs()
    }

    fun onIDoNotLiveInUsClicked(view: View) {
        fdaWarningWorkflowManager.onLocationIsNotUs()
    }
}
