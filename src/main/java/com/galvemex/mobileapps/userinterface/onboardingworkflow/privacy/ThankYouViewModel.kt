/*
 * Holds the thank-you step for two seconds and then tells PrivacyWorkflowManager that the delay
 * has elapsed. start checks that initializeViews ran, then schedules a one-shot TimerTask on a
 * timer thread. The task posts onTimeElapsed to the main looper, which logs the event and calls
 * onThankYouDelayElapsed. stop cancels the timer.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.os.Handler
import android.os.Looper

import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowManager

import java.util.Timer
import java.util.TimerTask

class ThankYouViewModel(
    private val activityManager: ActivityManager,
    private val privacyWorkflowManager: PrivacyWorkflowManager,
    private val platformLogger: PlatformLogger
    ) : ViewModelBase(){

    /**
     * Set by initializeViews, which ThankYouFragment calls while creating its view.
     */
    private var areViewsInitialized = false
    private val SCALING_FACTOR = 1.1f
    /**
     * Null before start and after stop; holds the running timer so that stop can cancel it.
     */
    private var timer: Timer? = null

    override fun start() {
        super.start()

        ensureViewsAreInitialized()

        // The timer runs on a non-daemon thread; stop() cancels it, and each start schedules it
        // anew.
        val timer = Timer("ThankYouTimer", false)
        this.timer = timer
        val task = object: TimerTask() {
            override fun run() {
                // Hand the elapsed delay back to the main thread
                Handler(Looper.getMainLooper())
                    .post(object : Runnable {
                        override fun run() {
                            // Executes on the main thread, because the Runnable was posted to the
                            // main looper.
                            onTimeElapsed()
                        }
                    })
            }
        }
        // The delay is 2000 milliseconds; with no period given, the task runs only once.
        timer.schedule(task, 2000)
    }

    override fun stop() {
        // cancel drops a task that has not run yet and ends the timer thread; when start has not
        // run, timer is null and nothing is cancelled.
        timer?.cancel()
        timer = null
        super.stop()
    }

    fun initializeViews() {
        areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        if (!areViewsInitialized){
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    internal fun onTimeElapsed() {
        platformLogger.log(LogLevel.INFO, "ThankYouViewModel:  Time elapsed")
        // Hands control back to the workflow once the delay has passed.
        privacyWorkflowManager.onThankYouDelayElapsed()
    }

}
