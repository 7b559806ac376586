/*
 * Shared base for the connection-lost view model: it forwards next and previous clicks to the
 * pairing workflow manager and requires initializeViews to run before start. Its only state is the
 * flag set by initializeViews, and start() throws while that flag is still false.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost

import android.view.View

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.databinding.PairingConnectionLostFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager

abstract class ConnectionLostViewModelBase (
    private val pairingWorkflowManager: PairingWorkflowManager,
    activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger
) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    private var areViewsInitialized = false

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    /**
     * Subclasses that override this must call super, or the flag stays false and start() fails.
     */
    open fun initializeViews(binding: PairingConnectionLostFragmentBinding) {
        areViewsInitialized = true
    }

    /**
     * The clicked view is ignored; the pairing workflow manager decides where navigation goes.
     */
    fun onNextButtonClicked(view: View) {
        pairingWorkflowManager.onNextButtonClick()
    }

    fun onPreviousButtonClick(view: View) {
        pairingWorkflowManager.onPreviousButtonClick()
    }

    private fun ensureViewsAreInitialized () {
        if (!areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }
}
