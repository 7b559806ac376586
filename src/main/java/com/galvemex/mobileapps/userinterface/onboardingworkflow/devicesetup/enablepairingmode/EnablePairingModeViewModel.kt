/*
 * Drives the pairing-mode screen by forwarding back and next actions to
 * DeviceSetupWorkflowManager. It also turns the support TextView into clickable linked text built
 * from string resources. The link appears only after initializeViews is called with that view, and
 * the held context supplies every string.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.LinkedTextBuilder
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager

class EnablePairingModeViewModel(private val context: Context, activityManager: ActivityManager, analyticsLogger: AnalyticsLogger, platformLogger: PlatformLogger, private val deviceSetupWorkflowManager: DeviceSetupWorkflowManager) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    /**
     * A null view is skipped and its text is left unchanged.
     */
    fun initializeViews(goToSupportTextView: TextView?) {
        goToSupportTextView?.let { configureGoToSupportLinkedText(it) }
    }

    /**
     * The View argument fits a click-handler signature and is unused, as in onNextButtonPressed.
     */
    fun onBackButtonPressed(view: View) {
        deviceSetupWorkflowManager.onPreviousButtonClick()
    }

    fun onNextButtonPressed(view: View) {
        deviceSetupWorkflowManager.onNextButtonClick()
    }

    /**
     * System back takes the same previous-step path as the on-screen back button.
     */
    override fun backPressed() {
        deviceSetupWorkflowManager.onPreviousButtonClick()
    }

    private fun configureGoToSupportLinkedText(textView: TextView) {
        // Builds a one-entry map of the two resource strings, which LinkedTextBuilder receives
        // along with the no-flashing-light message.
        val links = mapOf(Pair(context.getString(R.string.pairing_mode_support_link), context.getString(R.string.device_setup_enable_pairing_go_to_support)))

        textView.text = LinkedTextBuilder.textToLinkedText(links, context.getString(R.string.device_setup_enable_pairing_no_flashing_light))
        // Without LinkMovementMethod the clickable spans would show but not respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
