/*
 * Drives the calibration screen's bound state: the continue handler switches the title to the
 * started text, sets calibrationStarted and starts calibration after a three second delay. On
 * start it installs an interruption handler that the base class passes to the workflow manager;
 * the handler shows one alert at a time and, once the user taps OK, retries calibration two
 * seconds later.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.alerts.AlertHelper
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.calibrationworkflow.CalibrationWorkflowManager

class CalibrationViewModel(private val activityManager: ActivityManager,
                           connectionService: ConnectionService,
                           context: Context,
                           calibrationWorkflowManager: CalibrationWorkflowManager,
                           platformLogger: PlatformLogger): CalibrationViewModelBase(
                                activityManager,
                                connectionService,
                                context,
                                calibrationWorkflowManager,
                                platformLogger) {

    @Bindable
    var calibrationTitle = context.getString(R.string.calibration_introduction_title)

    @Bindable
    var calibrationStarted: kotlin.Boolean = false

    /**
     * Keeps a second interruption from showing another dialog; it is cleared only in the OK button
     * callback, just before calibration restarts.
     */
    private var interruptionAlertAlreadyShown = false

    private val CALIBRATION_DELAY_MILLIS: Long = 3000

    override fun start() {
        super.start()
        // Set after super.start so that startCalibration, which passes interruptionCallback to the
        // workflow manager, hands over this handler; a startCalibration call made before this line
        // passes null.
        interruptionCallback = { onInterruption() }
    }

    fun onContinueCalibration(view: View) {
        calibrationTitle = context.getString(R.string.calibration_started_title)
        calibrationStarted = true
        // Refreshes every binding at once, so both the new title and calibrationStarted reach the
        // layout.
        notifyChange()
        android.os.Handler(Looper.getMainLooper()).postDelayed({ startCalibration() }, CALIBRATION_DELAY_MILLIS)
    }

    private fun onInterruption() {
        if (interruptionAlertAlreadyShown) {
            return
        }

        val title = context.getString(R.string.sound_profile_interrupted_title)
        val description = context.getString(R.string.sound_profile_interrupted_description)
        val okText = context.getString(R.string.all_ok)

        AlertHelper.showDialog(activityManager, title, description, okText, button2Text = null,
                button1Callback = {
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        interruptionAlertAlreadyShown = false
                        startCalibration() }, 2000)
                },
                button2Callback = null)
        interruptionAlertAlreadyShown = true
    }
}
