/*
 * Holds the state of the automatic searching screen and drives two timeouts while it is active.
 * start() checks that initializeViews ran, then arms two timers. One shows a taking-too-long
 * message after 90 seconds, and the other reports to the pairing workflow manager after five
 * minutes. stop() cancels both timers and hides the message, and back navigation goes to the
 * workflow manager.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingViewModel
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowManager
import java.util.Timer
import java.util.TimerTask

class AutomaticSearchingViewModel(
    private val pairingWorkflowManager: PairingWorkflowManager,
    activityManager: ActivityManager,
    analyticsLogger: AnalyticsLogger,
    platformLogger: PlatformLogger
) : OnboardingViewModel(activityManager, analyticsLogger, platformLogger) {

    private val takingTooLongDuration = 90000L // Time after which an additional message is shown that it takes too long (in ms)

    private var takingTooLongTimer: Timer? = null
    /**
     * The layout binds to this flag. It is set to true from the timer through a main-thread post
     * and back to false in stop().
     */
    @get:Bindable
    var displayTakingTooLong = ObservableBoolean(false)

    private val pairingWindowExceededDuration = 300000L // (in ms)
    private var pairingWindowExceededTimer: Timer? = null

    private var areViewsInitialized = false

    public override fun start() {
        super.start()
        ensureViewsAreInitialized()

        // A java.util.Timer runs its task on its own background thread, so each task posts its
        // work to the main looper before touching bound state or the workflow manager. Passing
        // false makes the timer thread non-daemon.
        takingTooLongTimer = Timer("TakingTooLong", false)
        takingTooLongTimer?.schedule(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    displayTakingTooLong.set(true)
                }
            }
        }, takingTooLongDuration)

        pairingWindowExceededTimer = Timer("PairingWindowExceeded", false)
        pairingWindowExceededTimer?.schedule(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    pairingWorkflowManager.onPairingWindowExceeded()
                }
            }
        }, pairingWindowExceededDuration)
    }

    public override fun stop() {
        super.stop()

        // Cancelling and nulling both timers stops their pending tasks once the screen stops.
        // Because the flag is also reset, a later start() shows the message again only after
        // another full 90 seconds.
        takingTooLongTimer?.cancel()
        takingTooLongTimer = null
        displayTakingTooLong.set(false)

        pairingWindowExceededTimer?.cancel()
        pairingWindowExceededTimer = null
    }

    override fun backPressed() {
        pairingWorkflowManager.onPreviousButtonClick()
    }

    fun onPreviousButtonClick(view: View) {
        backPressed()
    }

    fun initializeViews() {
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (! areViewsInitialized) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }
}
