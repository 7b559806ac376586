/*
 * Backs the first-time-use screens: on start it shows a one-time safety dialog, and it forwards
 * the setup button tap to the workflow manager. Whether the dialog was acknowledged is kept as a
 * boolean in the key-value store under one key; pressing the dialog's acknowledge button writes
 * true, and each later start reads that flag and skips the dialog.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse

import android.content.Context
import android.view.View
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firsttimeuse.FirstTimeUseWorkflowManager

class FirstTimeUseViewModel (
    private val firstTimeUseWorkflowManager: FirstTimeUseWorkflowManager,
    private val keyValueStore: KeyValueStore,
    private val context: Context,
    private val activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger)
    : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    override fun start() {
        super.start()
        displaySafetyInformationIfNeeded()
    }

    /**
     * The read defaults to false, so on a fresh install or a cleared store the dialog appears.
     */
    private fun displaySafetyInformationIfNeeded() {
        if (!isSafetyInformationDisplayed ()) {
            displaySafetyInformation()
        }
    }

    private fun displaySafetyInformation() {
        val title = context.getString(R.string.safety_information_title)
        val description = context.getString(R.string.safety_information_description)
        val buttonLabel = context.getString(R.string.safety_information_acknowledge_button)

        // Only the acknowledge callback writes the flag, so if the dialog goes away without that
        // button being pressed, the next start shows it again.
        AlertHelper.showDialog(
            activityManager,
            title,
            description,
            buttonLabel,
            null,
            { acknowledgeSafetyInformation() },
            null,
            R.drawable.ic_alert,
            false,
        )
    }

    private fun acknowledgeSafetyInformation () {
        keyValueStore.storeBool(ACKNOWLEDGED_SAFETY_INFORMATION_KEY, true)
    }

    private fun isSafetyInformationDisplayed() : Boolean {
        return keyValueStore.retrieveBool(ACKNOWLEDGED_SAFETY_INFORMATION_KEY, false)
    }

    fun onSetupButtonClicked(view: View) : Unit = firstTimeUseWorkflowManager.onNextButtonClick()

    companion object {
        // Renaming this key makes every existing user see the safety dialog again, because earlier
        // acknowledgements stay stored under the old key.
        const val ACKNOWLEDGED_SAFETY_INFORMATION_KEY = "acknowledged_safety_information"
    }
}
