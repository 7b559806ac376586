/*
 * Extends the base connecting view model with a waiting spinner. start looks the spinner up in the
 * current activity, stop drops it, and a click on the connected button shows it, blanks and
 * disables the button and then advances the pairing workflow. If the click comes before start or
 * after stop, the spinner step is skipped.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting

import android.view.View
import android.widget.Button

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.SpinnerControl
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager

/**
 * Specialized view model for [PairingConnectingFragment].
 */
class PairingConnectingViewModel(
    private val pairingWorkflowManager: PairingWorkflowManager,
    val translationManager: TranslationManager,
    private val activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    private val platformLogger: PlatformLogger
)
    : PairingConnectingViewModelBase(
    pairingWorkflowManager,
    translationManager,
    activityManager,
    analyticsLogger,
    platformLogger
) {
    /**
     * Set only between start and stop. While it is null, clicks skip the spinner.
     */
    private var waitingSpinner: SpinnerControl? = null

    /**
     * @see OnboardingViewModel.start
     * set variable for spinner control
     */
    override fun start() {
        // The base start registers the pairing observer before the spinner lookup.
        super.start()
        // findViewById may return null if the activity has no such view.
        waitingSpinner = activityManager.currentActivity.findViewById(R.id.pairing_connecting_spinner)
    }

    /**
     * @see OnboardingViewModel.stop
     * clear variable for spinner control
     */
    override fun stop() {
        // Cleared before the base stop, so no reference to an activity view stays behind.
        waitingSpinner = null
        super.stop()
    }

    /**
     * Handler called when "Next" button is clicked.
     */
    fun onConnectedButtonClicked(view: View) {
        platformLogger.log(LogLevel.DEBUGGING, "PairingConnectingViewModel::onConnectedButtonClicked()")

        // show spinner and remove button text
        waitingSpinner?.visibility = View.VISIBLE
        (view as? Button)?.text = ""
        (view as? Button)?.isEnabled = false

        // Called after the button is disabled, so repeated taps on a Button do not trigger it
        // again.
        pairingWorkflowManager.onNextButtonClick()
    }

}
