/*
 * Handles the device selection screen's actions. Continue hands off to DeviceSetupWorkflowManager,
 * and the other dependencies pass straight to OnboardingViewModel.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection

import android.view.View
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager

class DeviceSelectionViewModel(
  activityManager: ActivityManager,
  analyticsLogger: AnalyticsLogger,
  platformLogger: PlatformLogger,
  private val deviceSetupWorkflowManager: DeviceSetupWorkflowManager
): OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

  fun onContinuePressed(view: View) {
    deviceSetupWorkflowManager.onNextButtonClick()
  }

  /**
   * The empty override means a back press on this screen does nothing in this view model.
   */
  override fun backPressed() {}
}
