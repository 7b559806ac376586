/*
 * Turns the answers on the device-removal screen into workflow steps on
 * DeviceSetupWorkflowManager. Back goes to the previous step, the blue-light-flashing answer
 * advances to the next step, and the no-flashing answer asks the manager to enable pairing mode.
 * The system back key and the on-screen back button take the same path, so both must be changed
 * together.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices

import android.view.View
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager

class RemoveDevicesViewModel(
    activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger,
    private val deviceSetupWorkflowManager: DeviceSetupWorkflowManager
) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    fun onBackButtonPressed(view: View) {
        deviceSetupWorkflowManager.onPreviousButtonClick()
    }

    fun onBlueLightFlashingButtonPressed(view: View) {
        deviceSetupWorkflowManager.onNextButtonClick()
    }

    fun onNoFlashingButtonPressed(view: View) {
        deviceSetupWorkflowManager.onEnablePairingMode()
    }

    override fun backPressed() {
        deviceSetupWorkflowManager.onPreviousButtonClick()
    }
}
