/*
 * Adds a one-time interruption alert on top of the base self-fitting view model. On start it
 * installs a callback on the workflow manager that shows an OK-only dialog. Once OK is pressed, it
 * waits two seconds on the main thread, then clears the guard flag and tells the manager that
 * streaming is restored. The flag keeps repeated interruption callbacks from opening more dialogs
 * during that time.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow.SelfFittingWorkflowManager

open class SelfFittingViewModel(private val selfFittingWorkflowManager: SelfFittingWorkflowManager,
                                val connectionService: ConnectionService,
                                val platformLogger: PlatformLogger,
                                private val activityManager: ActivityManager,
                                private val context: Context,
                                private val analyticsLogger: AnalyticsLogger) :
    SelfFittingViewModelBase(selfFittingWorkflowManager, connectionService, platformLogger, activityManager,
            context, analyticsLogger) {

    /**
     * Set when the dialog is shown and cleared only inside the delayed OK handler, so any
     * interruption between those two points is ignored.
     */
    private var interruptionAlertAlreadyShown = false

    override fun start() {
        super.start()
        setOnInterruptedCallback()
    }

    private fun setOnInterruptedCallback() {
        // Installed after super.start() so the base setup, which fails when initializeViews was
        // not called, runs first.
        selfFittingWorkflowManager.onInterruptedAudioCallback = {
            onInterruption()
        }
    }

    private fun onInterruption() {
        if (interruptionAlertAlreadyShown) return
        val title = context.getString(R.string.sound_profile_interrupted_title)
        val description = context.getString(R.string.sound_profile_interrupted_description)
        val okText = context.getString(R.string.all_ok)
        AlertHelper.showDialog(activityManager,
                title,
                description,
                okText,
                null,
                {
                    // The reset is posted to the main looper 2000 ms after OK, so the flag stays
                    // true and further interruptions stay suppressed during that delay.
                    Handler(Looper.getMainLooper()).postDelayed({
                        interruptionAlertAlreadyShown = false
                        selfFittingWorkflowManager.onStreamingRestored()
                    }, 2000)
                },
                null)
        interruptionAlertAlreadyShown = true

    }
}
