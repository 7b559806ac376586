/*
 * A toolbar activity view model for settings workflows; its back action moves the onboarding
 * workflow manager to the previous step, replacing the base class's handling.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.view.View
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase

class SettingsWorkflowActivityViewModel(
        private val onboardingWorkflowManager: OnboardingWorkflowManagerBase,
        activityManager: ActivityManager)
    : SingleFragmentToolbarActivityViewModel(activityManager) {

    override fun onBackButtonClicked(view: View) {
        // SettingsWorkflowDefaultActivityBase.onBackPressed also calls this, so the system back
        // key takes the same previous-step path.
        onboardingWorkflowManager.onPreviousButtonClick()
    }
}
