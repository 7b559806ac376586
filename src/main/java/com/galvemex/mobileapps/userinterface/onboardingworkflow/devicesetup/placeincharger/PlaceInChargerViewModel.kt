/*
 * Routes the place-in-charger screen's back and next actions to DeviceSetupWorkflowManager and
 * holds no state beyond that manager.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.placeincharger

import android.view.View

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager

class PlaceInChargerViewModel(activityManager: ActivityManager, analyticsLogger: AnalyticsLogger, platformLogger: PlatformLogger, private val deviceSetupWorkflowManager: DeviceSetupWorkflowManager) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    /**
     * The View argument fits a click-handler signature and is unused.
     */
    fun onBackButtonPressed(view: View) {
        deviceSetupWorkflowManager.onPreviousButtonClick()
    }

    fun onNextButtonPressed(view: View) {
        deviceSetupWorkflowManager.onNextButtonClick()
    }

    /**
     * System back moves to the previous step the same way as the on-screen back button.
     */
    override fun backPressed() {
        deviceSetupWorkflowManager.onPreviousButtonClick()
    }

}
