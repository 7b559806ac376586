/*
 * Shared click handling for hearing aids settings screens, which subclasses extend. Adjust tuning
 * and placement log analytics and restart the matching onboarding step, and my devices opens the
 * manage devices activity. Adjust tuning also shows a blocking spinner first, and that spinner
 * needs the current activity to be a HearingAidsActivity.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.view.View
import androidx.fragment.app.FragmentManager
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerFragment
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.ManageDevicesActivity
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingWorkflowManagerBase

abstract class HearingAidsViewModelBase(
         private val activityManager: ActivityManager,
         private val onboardingWorkflowManager: OnboardingWorkflowManagerBase,
         private val analyticsLogger: AnalyticsLogger)
    : ViewModelBase() {
    
     fun onAdjustTuningButtonClicked(view: View) {
        analyticsLogger.logEvent(Event.adjustTuning, null)
        // The spinner goes up before self-fitting restarts, so it covers the screen while the
        // workflow takes over.
        showSpinnerFragment()
        onboardingWorkflowManager.restartSelfFitting()
    }

    fun onPlacementButtonClicked(view: View) {
        analyticsLogger.logEvent(Event.placementTipsViewed, null)
        onboardingWorkflowManager.restartPlacement()
    }

    fun onMyDevicesClicked(view: View) {
        activityManager.startActivity(ManageDevicesActivity::class.java)
    }

    private fun showSpinnerFragment() {
        // The hard cast needs the current activity to be a HearingAidsActivity.
        val activity = activityManager.currentActivity as HearingAidsActivity
        val manager: FragmentManager = activity.supportFragmentManager

        // A fragment already under this tag means a spinner is showing, so the method returns
        // without adding another.
        if (manager.findFragmentByTag("SettingsSpinnerFragment") != null) {
            return
        }

        val settingsSpinnerFragment = SettingsSpinnerFragment()
        settingsSpinnerFragment.isCancelable = false

        if (activity.isValid()) {
            settingsSpinnerFragment.show(manager, "SettingsSpinnerFragment")
        }
    }
}
